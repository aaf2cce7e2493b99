/*
 * Merges y into x via MergeUtils.merge, then returns x itself.
 */
package unnamed;

public final class ArgMerger implements FlowProducer {
    public ArgMerger() {
    }

    @Override
    public final Object invoke(Object x, Object y)
    {
        MergeUtils.merge(x, y);
        return x;
    }

    public ArgMerger(int i) {
    }
}
