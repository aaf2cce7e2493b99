/*
 * Holds a descriptor, an index and a start/end pair, and on invoke passes all four to applyRange
 * on the given Schema.
 */
package unnamed;

public final class RangeAction implements Consumer.Handler2 {
    public final Schema.Descriptor kind;
    public final int index;
    public final long start;
    public final long end;

    public RangeAction(Schema.Descriptor kind, int index, long start, long end) {
        this.kind = kind;
        this.index = index;
        this.start = start;
        this.end = end;
    }

    /**
     * An argument that is not a Schema throws ClassCastException.
     */
    @Override
    public final void invoke(Object t) {
        ((Schema) t).applyRange(this.kind, this.index, this.start, this.end);
    }
}
