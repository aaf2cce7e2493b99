package unnamed;

import java.nio.ByteBuffer;

/**
 * A view of a vector of fixed-size elements inside a flat buffer.
 */
public final class StructView extends VectorBase {
    public StructView(int unused) {
        super(0);
    }

    /** Points this view at the vector data at vectorStart. */
    public StructView assign(int vectorStart, int elementSize, ByteBuffer bb) {
        resetVector(vectorStart, elementSize, bb);
        return this;
    }
}
