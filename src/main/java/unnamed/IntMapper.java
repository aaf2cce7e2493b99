package unnamed;

/**
 * Holds the function type that maps one int to another.
 */
public final class IntMapper {
    private IntMapper() {
    }

    /** Gets the int that belongs to the given int. */
    public interface Getter {
        int get(int i);
    }
}
