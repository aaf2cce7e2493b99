package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Writes a flat buffer back to front: data goes at the end of the buffer first, and each offset
 * returned counts bytes from the end. Tables are written between startTable and endTable, vectors
 * between startVector and endVector.
 */
public class TableBuilder {
    public ByteBuffer buffer;
    /** Free bytes left at the front of buffer; data starts at index space. */
    public int space;
    public int minAlign = 1;
    public int[] vtable;
    public int vtableInUse;
    public boolean nested;
    public int objectStart;
    public int[] vtables = new int[16];
    public int vtableCount;
    public int vectorElementCount;

    /** Bytes written so far, which is the offset of the last thing written. */
    public int offset() {
        return buffer.capacity() - space;
    }

    /** Doubles the buffer, keeping the written data at its end. */
    private void grow() {
        int oldCapacity = buffer.capacity();
        ByteBuffer larger = ByteBuffer.allocate(oldCapacity << 1).order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(0);
        larger.position(oldCapacity);
        larger.put(buffer);
        space += larger.capacity() - oldCapacity;
        buffer = larger;
    }

    /**
     * Makes room for size bytes aligned to size, after additional bytes that will be written
     * first, padding with zeros as needed.
     */
    private void prep(int size, int additional) {
        if (size > minAlign) {
            minAlign = size;
        }
        int alignSize = (~(buffer.capacity() - space + additional) + 1) & (size - 1);
        while (space < alignSize + size + additional) {
            grow();
        }
        for (int i = 0; i < alignSize; i++) {
            buffer.put(--space, (byte) 0);
        }
    }

    private void checkNotNested() {
        if (nested) {
            throw new IllegalStateException("FlatBuffers: object serialization must not be nested.");
        }
    }

    /** Appends an int, as a vector element. */
    public void appendInt(int value) {
        prep(4, 0);
        buffer.putInt(space -= 4, value);
    }

    private void appendShort(short value) {
        prep(2, 0);
        buffer.putShort(space -= 2, value);
    }

    private void appendBoolean(boolean value) {
        prep(1, 0);
        buffer.put(space -= 1, (byte) (value ? 1 : 0));
    }

    /** Appends an offset to something written earlier, stored relative to where it lands. */
    private void appendOffset(int offset) {
        prep(4, 0);
        if (offset > offset()) {
            throw new IllegalArgumentException("FlatBuffers: offset must be to something already written.");
        }
        int relative = offset() - offset + 4;
        buffer.putInt(space -= 4, relative);
    }

    private void slot(int field) {
        vtable[field] = offset();
    }

    public void startTable(int fieldCount) {
        checkNotNested();
        if (vtable == null || vtable.length < fieldCount) {
            vtable = new int[fieldCount];
        }
        vtableInUse = fieldCount;
        Arrays.fill(vtable, 0, vtableInUse, 0);
        nested = true;
        objectStart = offset();
    }

    /** Field values equal to their default are left out. */
    public void addInt(int field, int value, int defaultValue) {
        if (value != defaultValue) {
            appendInt(value);
            slot(field);
        }
    }

    public void addShort(int field, short value, int defaultValue) {
        if (value != defaultValue) {
            appendShort(value);
            slot(field);
        }
    }

    public void addBoolean(int field, boolean value, boolean defaultValue) {
        if (value != defaultValue) {
            appendBoolean(value);
            slot(field);
        }
    }

    public void addOffset(int field, int offset, int defaultValue) {
        if (offset != defaultValue) {
            appendOffset(offset);
            slot(field);
        }
    }

    /**
     * Writes the table's vtable, or reuses an identical one written earlier, and returns the
     * offset of the table.
     */
    public int endTable() {
        if (!nested) {
            throw new IllegalStateException("FlatBuffers: endTable called without startTable");
        }
        appendInt(0);
        int tableOffset = offset();
        int last = vtableInUse - 1;
        while (last >= 0 && vtable[last] == 0) {
            last--;
        }
        int usedFields = last + 1;
        for (int i = last; i >= 0; i--) {
            appendShort((short) (vtable[i] != 0 ? tableOffset - vtable[i] : 0));
        }
        appendShort((short) (tableOffset - objectStart));
        appendShort((short) ((usedFields + 2) * 2));

        int existing = 0;
        search:
        for (int i = 0; i < vtableCount; i++) {
            int earlier = buffer.capacity() - vtables[i];
            int length = buffer.getShort(earlier);
            if (length == buffer.getShort(space)) {
                for (int j = 2; j < length; j += 2) {
                    if (buffer.getShort(earlier + j) != buffer.getShort(space + j)) {
                        continue search;
                    }
                }
                existing = vtables[i];
                break;
            }
        }

        if (existing != 0) {
            // Drops the vtable just written and points the table at the earlier one.
            space = buffer.capacity() - tableOffset;
            buffer.putInt(space, existing - tableOffset);
        } else {
            if (vtableCount == vtables.length) {
                vtables = Arrays.copyOf(vtables, vtableCount * 2);
            }
            vtables[vtableCount++] = offset();
            buffer.putInt(buffer.capacity() - tableOffset, offset() - tableOffset);
        }
        nested = false;
        return tableOffset;
    }

    /** Makes room for elementCount elements of elementSize bytes, the whole aligned to alignment. */
    public void startVector(int elementSize, int elementCount, int alignment) {
        checkNotNested();
        vectorElementCount = elementCount;
        prep(4, elementSize * elementCount);
        prep(alignment, elementSize * elementCount);
        nested = true;
    }

    /** Writes the vector's length in front of it and returns the vector's offset. */
    public int endVector() {
        if (!nested) {
            throw new IllegalStateException("FlatBuffers: endVector called without startVector");
        }
        nested = false;
        appendInt(vectorElementCount);
        return offset();
    }
}
