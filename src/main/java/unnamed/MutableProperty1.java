package unnamed;

/**
 * A property of a receiver that can also be written.
 */
public interface MutableProperty1 extends Property1 {
    Setter getSetter();

    /** The setter of a property. */
    interface Setter extends ReflectedCallable {
    }
}
