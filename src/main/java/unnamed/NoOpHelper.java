/*
 * Provides constructors and static methods whose bodies do nothing at all.
 */
package unnamed;

public class NoOpHelper {
    public NoOpHelper() {
    }

    public static void noOpInit() {
    }

    public static void noOpReset() {
    }

    public NoOpHelper(int unused) {
    }
}
