package unnamed;

/**
 * A type as written in code: its class with its type arguments.
 */
public interface FlowItem {
    /** The class or type parameter the type is made from. */
    FlowHead getHead();

    /** The type arguments, in order. */
    java.util.List<FlowValue> getValues();
}
