package unnamed;

/**
 * Makes serial descriptors.
 */
public final class Descriptors {
    private Descriptors() {
    }

    /**
     * The descriptor of a primitive serial form named serialName; the name may not be blank. Two
     * are equal when their names and kinds are.
     */
    public static SerialDescriptor primitive(String serialName, PrimitiveKind kind) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new Primitive(serialName, kind);
    }

    public static final class Primitive implements SerialDescriptor {
        public final String serialName;
        public final PrimitiveKind kind;

        public Primitive(String serialName, PrimitiveKind kind) {
            this.serialName = serialName;
            this.kind = kind;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Primitive && serialName.equals(((Primitive) o).serialName) && kind == ((Primitive) o).kind;
        }

        @Override
        public int hashCode() {
            return serialName.hashCode() * 31 + kind.hashCode();
        }

        @Override
        public String toString() {
            return "PrimitiveDescriptor(" + serialName + ")";
        }
    }
}
