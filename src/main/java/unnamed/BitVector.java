package unnamed;

import java.nio.ByteBuffer;

public final class BitVector extends VectorBase {
    public BitVector() {
        super(0);
    }

    public BitVector setBit(int i, ByteBuffer byteBuffer) {
        resetVector(i, 1, byteBuffer);
        return this;
    }

    public boolean isSet(int i) {
        // Tests the whole byte at elementPosition(i) against zero, not one bit within it.
        return this.buffer.get(elementPosition(i)) != 0;
    }
}
