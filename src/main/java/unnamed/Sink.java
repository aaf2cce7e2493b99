package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public interface Sink {
  void writeByte(int value) throws IOException;

  void flush() throws IOException;

  /*
   * Typed writes, each built on writeByte(int): multi-byte values go out little-endian, chars as
   * two bytes, booleans as one byte (1 or 0), floats and doubles as their raw bits.
   */

  default Sink writeByte(byte value) throws IOException {
    writeByte((int) value);
    return this;
  }

  default Sink writeBytes(byte[] value) throws IOException {
    return writeBytes(value, 0, value.length);
  }

  default Sink writeBytes(byte[] input, int offset, int length) throws IOException {
    for (int i = offset; i < offset + length; i++) {
      writeByte((int) input[i]);
    }
    return this;
  }

  /** Writes the buffer's remaining bytes, leaving its position at its limit. */
  default Sink writeByteBuffer(ByteBuffer byteBuffer) throws IOException {
    while (byteBuffer.hasRemaining()) {
      writeByte((int) byteBuffer.get());
    }
    return this;
  }

  default Sink writeShort(short value) throws IOException {
    writeByte(value & 0xFF);
    writeByte((value >> 8) & 0xFF);
    return this;
  }

  default Sink writeChar(char value) throws IOException {
    return writeShort((short) value);
  }

  default Sink writeInt(int value) throws IOException {
    for (int i = 0; i < 4; i++) {
      writeByte((value >> (8 * i)) & 0xFF);
    }
    return this;
  }

  default Sink writeLong(long value) throws IOException {
    for (int i = 0; i < 8; i++) {
      writeByte((int) (value >> (8 * i)) & 0xFF);
    }
    return this;
  }

  default Sink writeFloat(float value) throws IOException {
    return writeInt(Float.floatToRawIntBits(value));
  }

  default Sink writeDouble(double value) throws IOException {
    return writeLong(Double.doubleToRawLongBits(value));
  }

  default Sink writeBoolean(boolean value) throws IOException {
    writeByte(value ? 1 : 0);
    return this;
  }

  /** Writes each char of chars in turn (two bytes each). */
  default Sink writeString(CharSequence chars) throws IOException {
    for (int i = 0; i < chars.length(); i++) {
      writeChar(chars.charAt(i));
    }
    return this;
  }

  /** Writes the bytes of chars in the given charset. */
  default Sink writeString(CharSequence chars, Charset charset) throws IOException {
    return writeBytes(chars.toString().getBytes(charset));
  }

  /**
   * Does nothing.
   */
  final class NoOpSink implements Sink {

    @Override
    public void writeByte(int value) {
      // do nothing
    }

    @Override
    public void flush() {
      // do nothing
    }
  }
}
