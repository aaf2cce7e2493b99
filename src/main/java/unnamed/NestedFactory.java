package unnamed;

public final class NestedFactory {

    /** Creates the nested instance from {@code source}; {@code owner} must not be null. */
    public static androidx.media3.common.liIiLIlLil.lI1I1I1 create(androidx.media3.common.liIiLIlLil owner,
            androidx.media3.common.liIiLIlLil source) {
        // Called only to throw NullPointerException on a null owner. owner is otherwise unused.
        owner.getClass();
        return new androidx.media3.common.liIiLIlLil.lI1I1I1(source);
    }
}
