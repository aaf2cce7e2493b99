/*
 * Presents a read-only window onto a backing list. The window covers size elements starting at
 * offset, and both are 0 until setRange is called. For example, setRange(2, 5) sets offset 2 and
 * size 3, so get(0) reads backing index 2. The range is checked only against the backing list's
 * size when setRange runs.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList<E> extends AbstractListBase<E> implements RandomAccess {
    public final List<E> backingList;
    public int offset;
    public int size;

    public SubList(List<? extends E> list) {
        super(0);
        list.getClass();
        this.backingList = (List<E>) list;
    }

    @Override
    public E get(int index) {
        // Checks the index against the window size, not the backing list size, before shifting it
        // by offset.
        AbstractListBase.Companion.checkElementIndex(index, this.size);
        return this.backingList.get(index + this.offset);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    public final void setRange(int fromIndex, int toIndex) {
        AbstractListBase.Companion.checkRangeIndexes(fromIndex, toIndex, this.backingList.size());
        this.offset = fromIndex;
        this.size = toIndex - fromIndex;
    }
}
