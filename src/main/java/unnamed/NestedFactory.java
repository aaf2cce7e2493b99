package unnamed;

import androidx.media3.common.Format;

public final class NestedFactory {

    /** A builder starting from the values of {@code source}; {@code owner} must not be null. */
    public static Format.Builder create(Format owner, Format source) {
        // Called only to throw NullPointerException on a null owner. owner is otherwise unused.
        owner.getClass();
        return new Format.Builder(source);
    }
}
