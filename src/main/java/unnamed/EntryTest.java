package unnamed;

/**
 * A test on one value; it is also a Guava predicate, so it can be handed to Guava's helpers.
 */
public interface EntryTest<T> extends com.google.common.base.Predicate<T> {
    @Override
    boolean apply(T t);
}
