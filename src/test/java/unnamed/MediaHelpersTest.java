/*
 * Checks MIME type normalization, how SampleBuffer grows its data buffer and tests flags, and
 * Timeline.isEmpty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MediaHelpersTest {

    @Test
    public void normalizesMimeTypes() {
        // Case is lowered, aliases such as audio/MP3 and audio/x-flac map to audio/mpeg and
        // audio/flac, and null passes through.
        assertEquals("video/mp4", ObjectUtil.normalizeMimeType("Video/MP4"));
        assertEquals("audio/mpeg", ObjectUtil.normalizeMimeType("audio/MP3"));
        assertEquals("audio/flac", ObjectUtil.normalizeMimeType("audio/x-flac"));
        assertNull(ObjectUtil.normalizeMimeType(null));
    }

    @Test
    public void ensureSpaceKeepsWrittenBytes() {
        SampleBuffer buffer = new SampleBuffer();
        buffer.ensureSpaceForWrite(2);
        buffer.data.put((byte) 1).put((byte) 2);
        // With 2 bytes already written, asking for 3 more grows capacity to exactly 2 + 3 = 5,
        // keeping the written bytes and the position.
        buffer.ensureSpaceForWrite(3);
        assertEquals(5, buffer.data.capacity());
        assertEquals(2, buffer.data.position());
        assertEquals(2, buffer.data.get(1));
        // 0x50000000 sets the bits 0x40000000 and 0x10000000 but not 0x20000000.
        buffer.flags = 0x50000000;
        assertTrue(buffer.hasFlag(0x40000000));
        assertFalse(buffer.hasFlag(0x20000000));
    }

    @Test
    public void timelineEmptyWithoutWindows() {
        Timeline none = new Timeline() {
            @Override
            public int getWindowCount() {
                return 0;
            }
        };
        // With a window count of zero, isEmpty is true.
        assertTrue(none.isEmpty());
    }
}
