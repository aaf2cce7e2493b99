package unnamed;

/**
 * The set of serializers that encoders and decoders look up for contextual and polymorphic
 * values.
 */
public interface Transformer2 {
}
