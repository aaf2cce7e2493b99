package unnamed;

/**
 * Describes an inline class: a class named {@code serialName} that is written as its single
 * element, whose serializer the handler gives.
 */
public final class Wrapper implements SerialDescriptor {

    public Wrapper(String serialName, TypeHandler<?> handler) {
    }
}
