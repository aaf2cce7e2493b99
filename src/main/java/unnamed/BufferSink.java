/*
 * Narrows Sink so that each write either forwards to a matching Raw method or is redeclared to
 * return BufferSink, so calls can chain on the buffer type. Values are written first, and finish
 * then yields a BufferResult.
 */
package unnamed;

import com.google.common.hash.Funnel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@SinkApi
public interface BufferSink extends Sink {
    //byte
    @Override
    default Sink writeByte(byte value) throws IOException {
        // Delegates to the Raw form, which returns BufferSink, while this override keeps the wider
        // Sink return type.
        return writeByteRaw(value);
    }

    BufferSink writeByteRaw(byte value);

    //buffer
    @Override
    default Sink writeByteBuffer(ByteBuffer byteBuffer) {
        // Delegates to writeBuffer, the form that returns BufferSink.
        return writeBuffer(byteBuffer);
    }

    BufferSink writeBuffer(ByteBuffer byteBuffer);

    //bytes
    @Override
    BufferSink writeBytes(byte[] value);

    @Override
    default Sink writeBytes(byte[] input, int offset, int length) throws IOException {
        // The IOException in the signature comes from Sink, but writeBytesRaw declares none.
        return writeBytesRaw(input, offset, length);
    }

    BufferSink writeBytesRaw(byte[] input, int offset, int length);

    //char
    @Override
    default Sink writeChar(char value) {
        return writeCharRaw(value);
    }

    BufferSink writeCharRaw(char value);

    //short
    @Override
    default Sink writeShort(short value) {
        return writeShortRaw(value);
    }

    BufferSink writeShortRaw(short value);

    //int
    @Override
    default Sink writeInt(int value) {
        return writeIntRaw(value);
    }

    BufferSink writeIntRaw(int value);

    //long
    @Override
    default Sink writeLong(long value) {
        return writeLongRaw(value);
    }

    BufferSink writeLongRaw(long value);

    //float
    @Override
    BufferSink writeFloat(float value);

    //double
    @Override
    BufferSink writeDouble(double value);

    //boolean
    @Override
    BufferSink writeBoolean(boolean value);

    //string
    @Override
    BufferSink writeString(CharSequence chars);

    @Override
    BufferSink writeString(CharSequence chars, Charset charset);

    <T> BufferSink writeValue(@ValueMarker T value, Funnel<? super T> encoder);

    /**
     * Produces the BufferResult for the values written through this sink.
     */
    BufferResult finish();

    /**
     * Redeclared only to carry the deprecation mark, since Object still supplies the
     * implementation.
     */
    @Deprecated
    @Override
    int hashCode();
}
