/*
 * Runs under Robolectric because Bundle is an Android class. Checks that a TrackGroupArray
 * survives a Bundle round trip with equal groups in the same order, and that indexOf finds a newly
 * built equal group. A Bundle without the array's key restores to an empty array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackGroupArrayTest {

    @Test
    public void bundleRoundTripKeepsGroupsInOrder() {
        TrackGroupArray array = new TrackGroupArray(new TrackGroup("a", 1), new TrackGroup("b", 2));
        TrackGroupArray restored = TrackGroupArray.fromBundle(array.toBundle());
        assertEquals(array, restored);
        assertEquals(Arrays.asList(1, 2), restored.getIndexList());
        assertEquals(1, restored.indexOf(new TrackGroup("b", 2)));
    }

    @Test
    public void missingKeyGivesEmptyArray() {
        assertTrue(TrackGroupArray.fromBundle(new Bundle()).isEmpty());
    }
}
