/*
 * Orders RangeTable.RangeKey values by handing each comparison to RangeKey.compareKeys, so its
 * ordering always matches that method.
 */
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator<RangeTable.RangeKey> {
    public EntryComparator() {
    }

    @Override
    public final int compare(RangeTable.RangeKey o1, RangeTable.RangeKey o2) {
        return RangeTable.RangeKey.compareKeys(o1, o2);
    }

    public EntryComparator(final int kind) {
    }
}
