package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An {@link EnumEntryList} backed by the array of the enum's values. The position of an entry is
 * its ordinal, so contains and indexOf need no search.
 */
public final class ArrayEnumEntryList<E extends Enum<E>> extends AbstractList<E>
        implements EnumEntryList<E>, RandomAccess, Serializable {
    private final E[] entries;

    public ArrayEnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= entries.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + entries.length);
        }
        return entries[index];
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum<?> entry = (Enum<?>) element;
        int ordinal = entry.ordinal();
        return ordinal >= 0 && ordinal < entries.length && entries[ordinal] == entry;
    }

    @Override
    public int indexOf(Object element) {
        return contains(element) ? ((Enum<?>) element).ordinal() : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        return indexOf(element);
    }
}
