package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Extension functions for converting generic [Collection]. */
public final class ListConverter {

    /** Returns a new ArrayList containing the elements of this collection. */
    public static final <T> ArrayList<T> toArrayList(Collection<?> collection) {
        // T is unrelated to the input's element type, so a mismatch shows up only when elements
        // are read.
        return ArrayListUtils.toArrayList(collection);
    }

}
