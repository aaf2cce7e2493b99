/*
 * Static guard helpers. Each one tests a condition or a null reference. On failure it passes its
 * message to ArgumentErrors.fail or ArgumentFailer.fail, or it throws NullPointerException with no
 * message. On success the value is returned as given.
 */
package unnamed;

public final class Checks {

    public static <T> T checkNotNullWithMessage(final T value, final String message) {
        if (value == null) {
            ArgumentFailer.fail(message);
            // Reached only if ArgumentFailer.fail returns instead of throwing, in which case the
            // caller receives null.
            return null;
        }
        return value;
    }

    public static void checkArgument(final boolean condition, final String message) {
        if (!condition) {
            ArgumentErrors.fail(message);
        }
    }

    public static <T> T checkNotNull(final T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Reports failure through ArgumentErrors.fail, the same path checkArgument uses, so callers
     * cannot tell a state failure from an argument failure by the path alone.
     */
    public static void checkState(final boolean condition, final String message) {
        if (!condition) {
            ArgumentErrors.fail(message);
        }
    }

    /**
     * Like checkArgument, with a message made by putting each argument in place of the next %s of
     * the template.
     */
    public static void checkArgument(final boolean condition, final String template, final Object... args) {
        if (!condition) {
            // String.format runs only on failure, so a passing check does no formatting; a
            // template with more %s than args throws MissingFormatArgumentException here instead.
            ArgumentErrors.fail(String.format(template, args));
        }
    }
}
