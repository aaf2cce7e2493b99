/*
 * Holds three static methods with empty bodies that do nothing when called.
 */
package unnamed;

public final class NoOpActions {
    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    public static void noOpThird() {
    }
}
