package unnamed;

// Packs a tag into the bits above TAG_SHIFT and an index into the bits below it.
public final class TokenPacking {

    public static final int TAG_ACTIVE = 2;
    public static final int INDEX_MASK = 536870911;
    public static final int TAG_SHIFT = 29;
    public static final int TAG_PENDING = 1;
    public static final int MAX_INDEX = 536870911;
    public static final int TAG_NONE = 0;
    public static final Label2 RESUME_TOKEN = new Label2("RESUME_TOKEN");

    public static final int pack(int tag, int index) {
        // For example, pack(TAG_ACTIVE, 5) is (2 << 29) + 5 = 1073741829. An index above MAX_INDEX
        // spills into the tag bits.
        return (tag << TAG_SHIFT) + index;
    }

    public static final int toIndex(int state) {
        return state & INDEX_MASK;
    }

    public static final int tagOf(int state) {
        // The shift is arithmetic, so a tag of 4 or more sets the sign bit and reads back
        // negative.
        return state >> TAG_SHIFT;
    }
}
