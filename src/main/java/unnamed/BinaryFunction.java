package unnamed;

/**
 * A function of two arguments: {@link FlowProducer}.
 */
public interface BinaryFunction<P1, P2, R> extends FlowProducer<P1, P2, R> {
}
