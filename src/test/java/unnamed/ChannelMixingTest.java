/*
 * Tests whether a mixing matrix counts as a no-op, and tests ChannelMixingMatrixUtil.mixChannels
 * converting between 16-bit and float samples, summing channels and clamping results that
 * overflow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class ChannelMixingTest {

    @Test
    public void identityMatrixIsNoOp() {
        // Only an identity matrix with equal input and output channel counts is a no-op; swapping
        // channels or downmixing is not.
        assertTrue(new MixingMatrix(2, 2, new float[] {1, 0, 0, 1}).isNoOp);
        assertFalse(new MixingMatrix(2, 2, new float[] {0, 1, 1, 0}).isNoOp);
        assertFalse(new MixingMatrix(2, 1, new float[] {0.5f, 0.5f}).isNoOp);
    }

    @Test
    public void stereoToMonoInt16Clamps() {
        AudioFormats.Format in = new AudioFormats.Format(44100, 2, 2);
        AudioFormats.Format out = new AudioFormats.Format(44100, 1, 2);
        // Two channels times two bytes per sample gives four bytes per frame.
        assertEquals(4, in.bytesPerFrame);
        ByteBuffer input = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        // Two stereo frames: (100, 300) and (30000, 30000).
        input.putShort((short) 100).putShort((short) 300).putShort((short) 30000).putShort((short) 30000).flip();
        ByteBuffer output = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
        MixingMatrix sum = new MixingMatrix(2, 1, new float[] {1f, 1f});
        ChannelMixingMatrixUtil.mixChannels(input, in, output, out, sum, 2, false, true);
        output.flip();
        assertEquals(400, output.getShort());
        // 30000 + 30000 = 60000 does not fit in a short, so it clamps to 32767.
        assertEquals(Short.MAX_VALUE, output.getShort());
    }

    @Test
    public void int16ToFloatAndClipping() {
        AudioFormats.Format in = new AudioFormats.Format(48000, 1, 2);
        AudioFormats.Format out = new AudioFormats.Format(48000, 1, 4);
        ByteBuffer input = ByteBuffer.allocate(4).order(ByteOrder.nativeOrder());
        input.putShort(Short.MIN_VALUE).putShort((short) 16384).flip();
        ByteBuffer output = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        MixingMatrix doubleGain = new MixingMatrix(1, 1, new float[] {2f});
        ChannelMixingMatrixUtil.mixChannels(input, in, output, out, doubleGain, 2, false, true);
        output.flip();
        // -32768 maps to -1.0, and gain 2 makes it -2, which is clipped to -1.
        assertEquals(-1f, output.getFloat(), 0f);
        // 16384 maps to 0.5, and doubling it gives exactly 1.
        assertEquals(1f, output.getFloat(), 0f);
    }
}
