package unnamed;

/**
 * Names a field written through a {@link StructuredWriter}.
 */
public final class FieldKey {
    public final String name;

    public FieldKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
