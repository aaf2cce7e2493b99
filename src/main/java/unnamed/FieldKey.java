package unnamed;

/**
 * Names a field written through a {@link StructuredWriter}.
 */
public final class FieldKey {
}
