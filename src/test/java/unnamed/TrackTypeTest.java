/*
 * Checks the lookup from a handler type code to a media track type, through both TrackTypeFunction
 * and the default TypeTable. Codes outside the table map to the unknown track type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.C;

import org.junit.Test;

public class TrackTypeTest {

    @Test
    public void handlerTypesMapToTrackTypes() {
        TrackTypeFunction function = new TrackTypeFunction();
        assertEquals(C.TRACK_TYPE_AUDIO, function.get(0x736f756e)); // soun
        assertEquals(C.TRACK_TYPE_VIDEO, function.get(0x76696465)); // vide
        assertEquals(C.TRACK_TYPE_TEXT, function.get(0x636c6370)); // clcp
        assertEquals(C.TRACK_TYPE_METADATA, function.get(0x6d657461)); // meta
    }

    @Test
    public void unknownHandlerTypeIsUnknownTrack() {
        assertEquals(C.TRACK_TYPE_UNKNOWN, TypeTable.DEFAULT.getType(0x68696e74)); // hint
        // A track type is never read as a handler type.
        assertEquals(C.TRACK_TYPE_UNKNOWN, TypeTable.DEFAULT.getType(C.TRACK_TYPE_AUDIO));
    }
}
