package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;

public class FlatBuffersTest {
    private static FlatTable readBack(TableBuilder builder, int table) {
        builder.finish(table);
        ByteBuffer data = builder.dataBuffer();
        byte[] bytes = new byte[data.remaining()];
        data.duplicate().get(bytes);
        return FlatTable.getRootAs(ByteBuffer.wrap(bytes));
    }

    @Test
    public void fieldsAndVectorRoundTrip() {
        TableBuilder builder = new TableBuilder(8);
        int vector = FlatTable.createVector(builder, new int[] {7, 8, 9});
        int table = FlatTable.createTable(builder, 42, true, (short) 1, (short) -2, (short) 3, (short) 4, vector);
        FlatTable read = readBack(builder, table);
        assertEquals(42, read.getIntField4());
        assertTrue(read.getFlag());
        assertEquals(1, read.getShortField8());
        assertEquals(-2, read.getShortField10());
        assertEquals(3, read.getShortField12());
        assertEquals(4, read.getShortField14());
        assertEquals(3, read.getIntElementCount());
        assertEquals(7, read.getIntElement(0));
        assertEquals(9, read.getIntElement(2));
        ByteBuffer bytes = read.getBytes();
        assertEquals(12, bytes.remaining());
        assertEquals(8, bytes.getInt(bytes.position() + 4));
    }

    @Test
    public void defaultValuesAreLeftOutAndReadAsZero() {
        TableBuilder builder = new TableBuilder();
        FlatTable.startTable(builder);
        FlatTable.addSlot3Short(builder, (short) 5);
        FlatTable read = readBack(builder, FlatTable.endTable(builder));
        assertEquals(0, read.getIntField4());
        assertFalse(read.getFlag());
        assertEquals(5, read.getShortField10());
        assertEquals(0, read.getShortField14());
        assertEquals(0, read.getIntElementCount());
        assertNull(read.getBytes());
    }

    @Test
    public void identicalLayoutsShareOneVtable() {
        TableBuilder builder = new TableBuilder();
        FlatTable.startTable(builder);
        FlatTable.addSlot0Int(builder, 1);
        FlatTable.addSlot1Bool(builder, true);
        int first = FlatTable.endTable(builder);
        int sizeAfterFirst = builder.offset();
        FlatTable.startTable(builder);
        FlatTable.addSlot0Int(builder, 2);
        FlatTable.addSlot1Bool(builder, true);
        int second = FlatTable.endTable(builder);
        // The second table adds only its 12 bytes of fields and vtable offset, no new vtable.
        assertEquals(sizeAfterFirst + 12, builder.offset());
        ByteBuffer bb = builder.dataBuffer();
        FlatTable table = new FlatTable();
        table.initAt(bb.capacity() - second, bb);
        assertEquals(2, table.getIntField4());
        table.initAt(bb.capacity() - first, bb);
        assertEquals(1, table.getIntField4());
    }
}
