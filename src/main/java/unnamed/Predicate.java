package unnamed;

import java.util.Objects;

public interface Predicate<T> {
    boolean test(T t);

    /**
     * Short-circuits: predicate is not evaluated when this test is false.
     */
    default Predicate<T> and(Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return t -> test(t) && predicate.test(t);
    }

    default Predicate<T> negate() {
        return t -> !test(t);
    }

    default Predicate<T> or(Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // Short-circuits: predicate is not evaluated when this test is true.
        return t -> test(t) || predicate.test(t);
    }

    static boolean evaluateOr(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate.test(obj) || predicate2.test(obj);
    }

    static boolean evaluateAnd(Predicate predicate, Predicate predicate2, Object obj) {
        return predicate.test(obj) && predicate2.test(obj);
    }

    static boolean isEqualTo(Object obj, Object obj2) {
        // obj must be non-null, or equals throws NullPointerException.
        return obj.equals(obj2);
    }

    static <T> Predicate<T> isEqual(Object obj) {
        // A null obj gets a separate predicate because isEqualTo would call equals on null.
        return obj == null ? new IsNullPredicate(0) : (obj2) -> isEqualTo(obj, obj2);
    }

    static boolean evaluateNot(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    static boolean isNull(Object obj) {
        return Objects.isNull(obj);
    }

    static <T> Predicate<T> negated(Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return (Predicate<T>) predicate.negate();
    }
}
