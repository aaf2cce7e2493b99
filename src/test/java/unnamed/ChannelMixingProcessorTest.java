package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The processor keeps its matrices in a SparseArray, so it runs under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ChannelMixingProcessorTest {

    @Test
    public void processorMixesWithTheMatrixForTheInputChannelCount() throws Exception {
        ChannelMixingProcessor processor = new ChannelMixingProcessor();
        processor.putChannelMixingMatrix(new MixingMatrix(2, 1, new float[] {0.5f, 0.5f}));
        processor.putChannelMixingMatrix(new MixingMatrix(1, 1, new float[] {1f}));
        AudioFormats.Format stereo = new AudioFormats.Format(48000, 2, 2);
        assertEquals(new AudioFormats.Format(48000, 1, 2), processor.setUp(stereo));
        assertEquals(AudioFormats.Format.NOT_SET, processor.configure(new AudioFormats.Format(48000, 1, 2)));
        processor.flush();
        ByteBuffer input = ByteBuffer.allocate(10).order(ByteOrder.nativeOrder());
        input.putShort((short) 100).putShort((short) 200).putShort((short) -50).putShort((short) -150).put((byte) 0).put((byte) 0).flip();
        processor.queueInput(input);
        ByteBuffer output = processor.getOutput();
        assertEquals(4, output.remaining());
        assertEquals(150, output.getShort());
        assertEquals(-100, output.getShort());
    }

    @Test(expected = AudioFormats.UnsupportedFormatException.class)
    public void processorRejectsChannelCountsWithoutMatrix() throws Exception {
        new ChannelMixingProcessor().configure(new AudioFormats.Format(48000, 6, 2));
    }
}
