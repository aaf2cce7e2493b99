package unnamed;

import java.nio.ByteBuffer;

public final class BitVector extends BitWriterBase {
    public BitVector() {
        super(0);
    }

    public BitVector setBit(int i, ByteBuffer byteBuffer) {
        writeBits(i, 1, byteBuffer);
        return this;
    }

    public boolean isSet(int i) {
        // Tests the whole byte at bitIndex(i) against zero, not one bit within it.
        return this.bytes.get(bitIndex(i)) != 0;
    }
}
