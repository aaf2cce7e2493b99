package unnamed;

import java.nio.ByteBuffer;

/**
 * A vector inside a flat buffer: length elements of elementSize bytes each, starting at start,
 * with the length stored in the four bytes before it.
 */
public abstract class VectorBase {
    public ByteBuffer buffer;
    public int start;
    public int elementSize;

    public VectorBase(int unused) {
    }

    /** Points this vector at vectorStart in bb; a null bb clears it. */
    public void resetVector(int vectorStart, int elementSize, ByteBuffer bb) {
        this.buffer = bb;
        if (bb != null) {
            this.start = vectorStart;
            this.elementSize = elementSize;
        } else {
            this.start = 0;
            this.elementSize = 0;
        }
    }

    /** Where element index lies in the buffer. */
    public int elementPosition(int index) {
        return start + index * elementSize;
    }
}
