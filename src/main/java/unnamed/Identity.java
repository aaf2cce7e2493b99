/*
 * Supplies a default method that returns its long argument unchanged.
 */
package unnamed;

public interface Identity {

    default long identity(long value) {
        return value;
    }
}
