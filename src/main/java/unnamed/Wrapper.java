package unnamed;

/**
 * Describes an inline class: a class named {@code serialName} that is written as its single
 * element, whose serializer the handler gives.
 */
public final class Wrapper implements SerialDescriptor {
    public final String serialName;
    public final TypeHandler<?> handler;

    public Wrapper(String serialName, TypeHandler<?> handler) {
        this.serialName = serialName;
        this.handler = handler;
    }

    public String getSerialName() {
        return serialName;
    }
}
