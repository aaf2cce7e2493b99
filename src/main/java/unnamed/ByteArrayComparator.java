/*
 * Orders two byte arrays through ByteArrayUtils.compareBytes. Arguments that are not byte[] throw
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {

    public ByteArrayComparator() {
    }

    @Override
    public final int compare(Object object, Object object2) {
        return ByteArrayUtils.compareBytes((byte[]) object, (byte[]) object2);
    }

    public ByteArrayComparator(int i) {
    }

}
