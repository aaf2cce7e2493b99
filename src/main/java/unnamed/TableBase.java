package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A table inside a flat buffer: the table starts at position and begins with a relative offset to
 * its vtable, which holds the size of the vtable, the size of the table and then one 16-bit
 * offset per field (0 for an absent field).
 */
public abstract class TableBase {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    public TableBase() {
    }

    /** Points this table at position in bb; a null bb clears it. */
    public void reset(int position, ByteBuffer bb) {
        this.buffer = bb;
        if (bb != null) {
            this.position = position;
            this.vtableStart = position - bb.getInt(position);
            this.vtableSize = bb.getShort(vtableStart);
        } else {
            this.position = 0;
            this.vtableStart = 0;
            this.vtableSize = 0;
        }
    }

    /**
     * The offset of a field from the table start, read from the vtable at vtableOffset; 0 when the
     * vtable is too short to hold the field or the field is absent.
     */
    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }

    /** The number of elements of the vector whose field is at offset in this table. */
    public int vectorLength(int offset) {
        offset += position;
        offset += buffer.getInt(offset);
        return buffer.getInt(offset);
    }

    /** Where the first element of the vector whose field is at offset lies, after its length. */
    public int vectorStart(int offset) {
        offset += position;
        return offset + buffer.getInt(offset) + 4;
    }

    /**
     * A little-endian view of the vector's bytes whose position and limit span the vector, or
     * null when the field is absent. The view shares content with the buffer.
     */
    public ByteBuffer vectorAsBuffer(int vtableOffset, int elementSize) {
        int offset = fieldOffset(vtableOffset);
        if (offset == 0) {
            return null;
        }
        ByteBuffer view = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int start = vectorStart(offset);
        view.position(start);
        view.limit(start + vectorLength(offset) * elementSize);
        return view;
    }

    /**
     * Sets bb's position and limit to span the vector's bytes and returns bb, or null when the
     * field is absent. bb must hold the same data as this table's buffer.
     */
    public ByteBuffer vectorInBuffer(ByteBuffer bb, int vtableOffset, int elementSize) {
        int offset = fieldOffset(vtableOffset);
        if (offset == 0) {
            return null;
        }
        int start = vectorStart(offset);
        bb.rewind();
        bb.limit(start + vectorLength(offset) * elementSize);
        bb.position(start);
        return bb;
    }
}
