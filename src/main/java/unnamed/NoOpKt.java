/*
 * Holds a single static method that takes no arguments, does nothing and returns nothing.
 */
package unnamed;

public final class NoOpKt {

    public static void noOp() {
    }
}
