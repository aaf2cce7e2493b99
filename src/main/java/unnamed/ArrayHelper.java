package unnamed;

import java.lang.reflect.Array;

/**
 * Array creation that keeps the runtime component type of an existing array.
 */
public final class ArrayHelper {
    private ArrayHelper() {}

    /** A new array of {@code length} nulls whose component type is that of {@code reference}. */
    @SuppressWarnings("unchecked")
    public static <T> T[] newArray(T[] reference, int length) {
        return (T[]) Array.newInstance(reference.getClass().getComponentType(), length);
    }
}
