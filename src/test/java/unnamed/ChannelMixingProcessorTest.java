package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The processor keeps its matrices in a SparseArray, so it runs under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ChannelMixingProcessorTest {

    @Test(expected = AudioFormats.UnsupportedFormatException.class)
    public void processorRejectsChannelCountsWithoutMatrix() throws Exception {
        new ChannelMixingProcessor().configure(new AudioFormats.Format(48000, 6, 2));
    }
}
