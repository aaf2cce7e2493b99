/*
 * Defines a test on a value plus combinators. and and or build lambdas that short-circuit, and
 * negate inverts the result. The static helpers apply the same combinations directly to a value,
 * and isEqual builds an equality test.
 */
package unnamed;

import java.util.Objects;

public interface Predicate<T> {
    boolean test(T t);

    default Predicate<T> and(Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // When the first test is false, predicate.test is never called; or likewise skips it when
        // the first test is true.
        return t -> test(t) && predicate.test(t);
    }

    default Predicate<T> negate() {
        return t -> !test(t);
    }

    default Predicate<T> or(Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return t -> test(t) || predicate.test(t);
    }

    static boolean evaluateOr(Predicate first, Predicate second, Object value) {
        return first.test(value) || second.test(value);
    }

    static boolean evaluateAnd(Predicate first, Predicate second, Object value) {
        return first.test(value) && second.test(value);
    }

    static boolean isEqualTo(Object target, Object value) {
        // target must be non-null, or equals throws NullPointerException.
        return target.equals(value);
    }

    static <T> Predicate<T> isEqual(Object target) {
        // A null target gets a separate predicate because isEqualTo would call equals on null.
        return target == null ? new IsNullPredicate(0) : (value) -> isEqualTo(target, value);
    }

    static boolean evaluateNot(Predicate predicate, Object value) {
        return !predicate.test(value);
    }

    static boolean isNull(Object value) {
        return Objects.isNull(value);
    }

    /**
     * Delegates to predicate.negate(), so the result is whatever that predicate's own negate
     * builds; the cast only changes the static type.
     */
    static <T> Predicate<T> negated(Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return (Predicate<T>) predicate.negate();
    }
}
