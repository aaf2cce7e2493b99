package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A view onto a range of the backing list. It is empty (offset 0, size 0) until setRange is
 * called.
 */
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
    public E get(int i) {
        AbstractListBase.Companion.checkElementIndex(i, this.size);
        // The index is checked against the view size and then shifted. After setRange(2, 5),
        // get(0) reads backing index 2.
        return this.backingList.get(i + this.offset);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    public final void setRange(int i, int i2) {
        AbstractListBase.Companion.checkRangeIndexes(i, i2, this.backingList.size());
        this.offset = i;
        // The end is exclusive: setRange(2, 5) gives size 3.
        this.size = i2 - i;
    }
}
