package unnamed;

/**
 * A property of a receiver: read with {@link #get}, or by invoking it with the receiver.
 */
public interface Property1 extends ReflectedCallable {
    /** The value of the property on {@code receiver}. */
    Object get(Object receiver);

    /** Invoking the property on a receiver reads it. */
    Object invoke(Object receiver);

    /** The object the property delegates to on {@code receiver}, or null. */
    Object getDelegate(Object receiver);

    Getter getGetter();

    /** The getter of a property. */
    interface Getter extends ReflectedCallable {
    }
}
