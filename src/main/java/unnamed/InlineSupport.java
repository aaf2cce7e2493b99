package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-ins for calls that only make sense once a function with a reified type parameter has
 * been inlined; called directly, each one fails as the Kotlin runtime does.
 */
public final class InlineSupport {
    private InlineSupport() {
    }

    public static void markReifiedCall() {
        Intrinsics.throwUndefinedForReified();
    }

    public static void failReified() {
        Intrinsics.throwUndefinedForReified();
    }
}
