/*
 * Reads and writes a seven-slot table inside a ByteBuffer. getRootAs sets little-endian order and
 * resolves the root offset; each getter then asks fieldOffset for its slot and reads at that
 * offset plus the table position. A zero offset is treated as an absent field and yields 0, false
 * or null. The static builder methods write the same slots through TableBuilder between startTable
 * and endTable, and TableVector walks a vector of such tables.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatTable extends TableBase {
  public static FlatTable getRootAs(ByteBuffer bb) {
    return getRootAs(bb, new FlatTable(0));
  }
  public FlatTable initFrom(int tablePos, ByteBuffer bb) {
    reset(tablePos, bb);
    return this;
  }
  public void initAt(int tablePos, ByteBuffer bb) { reset(tablePos, bb); }
  /**
   * Builder slot n is read here at vtable offset 4 + 2n: slot 0 at 4, the flag in slot 1 at 6,
   * shorts in slots 2 to 5 at 8 to 14, and the int vector in slot 6 at 16.
   */
  public int getIntField4() { int offset = fieldOffset(4); return offset != 0 ? buffer.getInt(offset + position) : 0; }
  public short getShortField8() { int offset = fieldOffset(8); return offset != 0 ? buffer.getShort(offset + position) : 0; }
  public short getShortField10() { int offset = fieldOffset(10); return offset != 0 ? buffer.getShort(offset + position) : 0; }
  public short getShortField12() { int offset = fieldOffset(12); return offset != 0 ? buffer.getShort(offset + position) : 0; }
  public short getShortField14() { int offset = fieldOffset(14); return offset != 0 ? buffer.getShort(offset + position) : 0; }
  public boolean getFlag() { int offset = fieldOffset(6); return offset != 0 && buffer.get(offset + position) != 0; }
  public int getIntElementCount() { int offset = fieldOffset(16); return offset != 0 ? vectorLength(offset) : 0; }
  /**
   * Returns null when slot 6 is absent; otherwise points obj at the vector's first element with a
   * four-byte element size. createNested does the same with a fresh StructView.
   */
  public StructView getPosInto(StructView obj) { int offset = fieldOffset(16); if (offset != 0) { obj.assign(vectorStart(offset), 4, buffer); return obj; } return null; }
  public StructView createNested() { return getPosInto(new StructView(0)); }
  public ByteBuffer getBytesInBuffer(ByteBuffer bb) { return vectorInBuffer(bb, 16, 4); }
  public ByteBuffer getBytes() { return vectorAsBuffer(16, 4); }
  /**
   * Reads at vectorStart plus index * 4, so index 2 reads 8 bytes past the start; callers keep
   * index below getIntElementCount().
   */
  public int getIntElement(int index) { int offset = fieldOffset(16); return offset != 0 ? buffer.getInt(vectorStart(offset) + index * 4) : 0; }
  public static final class TableVector extends VectorBase {
    public TableVector() { super(0); }
    public TableVector(int unused) { super(0); }
    public FlatTable get(int index) { return get(new FlatTable(0), index); }
    /**
     * Each element holds a relative offset, and the table starts at the element's position plus
     * the int stored there, the same arithmetic as indirect.
     */
    public FlatTable get(FlatTable obj, int index) { int elementPos = elementPosition(index); obj.reset(buffer.getInt(elementPos) + elementPos, buffer); return obj; }
    public TableVector reset(int vectorPos, int elementSize, ByteBuffer bb) { resetVector(vectorPos, elementSize, bb); return this;}
  }
  /**
   * vector6 must be an offset obtained earlier, for example from createVector, because
   * getIntElement reads slot 6 back as a vector of ints.
   */
  public static int createTable(TableBuilder builder, int field0, boolean flag, short short2, short short3, short short4, short short5, int vector6) { builder.startTable(7); builder.addOffset(6, vector6, 0); builder.addInt(0, field0, 0); builder.addShort(5, short5, 0); builder.addShort(4, short4, 0); builder.addShort(3, short3, 0); builder.addShort(2, short2, 0); builder.addBoolean(1, flag, false); return builder.endTable(); }
  public static void startTable(TableBuilder builder) { builder.startTable(7); }
  public static void addSlot0Int(TableBuilder builder, int value) { builder.addInt(0, value, 0); }
  public static void addSlot1Bool(TableBuilder builder, boolean value) { builder.addBoolean(1, value, false); }
  public static void addSlot2Short(TableBuilder builder, short value) { builder.addShort(2, value, 0); }
  public static void addSlot3Short(TableBuilder builder, short value) { builder.addShort(3, value, 0); }
  public static void addSlot4Short(TableBuilder builder, short value) { builder.addShort(4, value, 0); }
  public static void addSlot5Short(TableBuilder builder, short value) { builder.addShort(5, value, 0); }
  /**
   * Starts an int vector of numElems elements, the same call createVector makes before its
   * appends.
   */
  public static void addSlot4Int(TableBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addSlot6Int(TableBuilder builder, int offset) { builder.addOffset(6, offset, 0); }
  /**
   * Elements are appended from last to first, so {1, 2, 3} is appended as 3, then 2, then 1.
   */
  public static int createVector(TableBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.appendInt(data[i]); return builder.endVector(); }
  public static int endTable(TableBuilder builder) { return builder.endTable(); }

  public static void clear() { }

  /** Resolves the relative offset stored at {@code offset}. */
  public static int indirect(int offset, ByteBuffer bb) {
    // An int of 20 stored at offset 8 resolves to 28.
    return bb.getInt(offset) + offset;
  }

  public static FlatTable getRootAs(ByteBuffer bb, FlatTable table) {
    bb.order(ByteOrder.LITTLE_ENDIAN);
    // The root int is relative to the buffer's current position: if the position is 0 and the int
    // there is 12, the table starts at 12.
    return table.initFrom(bb.getInt(bb.position()) + bb.position(), bb);
  }

  public FlatTable() { }

  public FlatTable(int unused) { }
}
