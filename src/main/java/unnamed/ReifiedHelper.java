/*
 * Holds a shared ValueHolder that starts at 0, plus two helpers: failCast, which reports through
 * InlineSupport.failReified and ends each path with throw null, and compareTriple, which passes
 * its three ints straight to RangeChecks.Default.check.
 */
package unnamed;

public final class ReifiedHelper {

    public static final ValueHolder suppressedExceptions = new ValueHolder(0);

    // Always throws
    public static final <T> T failCast(Object p) {
        try {
            InlineSupport.failReified();
            throw null;
        } catch (ClassCastException castError) {
            p.getClass().getClassLoader();
            InlineSupport.failReified();
            throw null;
        }
    }

    public static final boolean compareTriple(int first1, int first2, int second) {
        return RangeChecks.Default.check(first1, first2, second);
    }
}
