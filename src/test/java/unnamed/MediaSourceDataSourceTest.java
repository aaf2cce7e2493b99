/*
 * Runs MediaSourceDataSource over an in-memory MediaDataSource in which each byte's value is its
 * position. open trims the requested length to the bytes left, and reads use up remaining until
 * they return -1. A start past the end fails with reason 2008. Transfer listeners see init, start,
 * bytes and end once each for a full open, read and close.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.media.MediaDataSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MediaSourceDataSourceTest {

    /** 100 bytes whose value is their position. */
    private static MediaDataSource bytes(long size) {
        // getSize reports the size argument, while readAt fills every byte it is asked for and
        // returns the full count.
        return new MediaDataSource() {
            @Override
            public int readAt(long position, byte[] buffer, int offset, int size) {
                for (int i = 0; i < size; i++) {
                    // The cast wraps values above 127, which does not matter for the small
                    // positions the tests check.
                    buffer[offset + i] = (byte) (position + i);
                }
                return size;
            }

            @Override
            public long getSize() {
                return size;
            }

            @Override
            public void close() {}
        };
    }

    @Test
    public void requestedLengthIsClampedToWhatIsLeft() throws Exception {
        MediaSourceDataSource source = new MediaSourceDataSource(bytes(100), false);
        // From position 30, the 50 bytes asked for fit in the 70 left, so open returns 50.
        assertEquals(50, source.open(new DataSpec(null, 30, 50)));
        assertEquals(50, source.remaining);
        byte[] buffer = new byte[80];
        // The read asks for 80 bytes, but only the 50 remaining are returned.
        assertEquals(50, source.read(buffer, 0, 80));
        // The first byte read is 30 because reading starts at position 30.
        assertEquals(30, buffer[0]);
        // Once nothing remains, a read returns -1, while a zero-length read still returns 0.
        assertEquals(-1, source.read(buffer, 0, 80));
        assertEquals(0, source.read(buffer, 0, 0));
    }

    @Test
    public void unsetLengthReadsToTheEnd() throws Exception {
        MediaSourceDataSource source = new MediaSourceDataSource(bytes(100), false);
        // A length of -1 means unset, so open returns everything after the start: 100 - 30 = 70.
        assertEquals(70, source.open(new DataSpec(null, 30, -1)));
    }

    @Test
    public void startPastTheEndFails() throws Exception {
        try {
            // Position 101 lies past the 100-byte source.
            new MediaSourceDataSource(bytes(100), false).open(new DataSpec(null, 101, -1));
            fail();
        } catch (ApiException e) {
            assertEquals(2008, e.reason);
        }
    }

    @Test
    public void listenersHearTheWholeTransfer() throws Exception {
        List<String> events = new ArrayList<>();
        MediaSourceDataSource source = new MediaSourceDataSource(bytes(10), false);
        source.addTransferListener(new TransferListener() {
            @Override public void onTransferInitializing(DataSource s) { events.add("init"); }
            @Override public void onTransferStart(DataSource s) { events.add("start"); }
            @Override public void onBytesTransferred(DataSource s, int bytes) { events.add("bytes" + bytes); }
            @Override public void onTransferEnd(DataSource s) { events.add("end"); }
        });
        source.open(new DataSpec(null, 0, -1));
        source.read(new byte[4], 0, 4);
        source.close();
        // A second close adds no further end event.
        source.close();
        // bytes4 comes from the single 4-byte read.
        assertEquals("[init, start, bytes4, end]", events.toString());
    }
}
