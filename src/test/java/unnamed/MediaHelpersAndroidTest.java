/*
 * Robolectric tests of small Android helpers: PaintSupport.canApply with its xfermode,
 * EventDispatcher delivery of bandwidth samples, BitsHelper.postOrRun, Bundle parcelable-array
 * reads and writes, and ListViewScrollDelegate before layout. The main looper is idled by hand
 * through shadowOf, so posted messages run only when the test asks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaHelpersAndroidTest {

    @Test
    public void paintTakesOnlyModesWithAPorterDuffForm() {
        Paint paint = new Paint();
        // SRC_IN has a PorterDuff form, so canApply succeeds and sets an xfermode.
        assertTrue(PaintSupport.canApply(paint, PaintState.SRC_IN));
        assertNotNull(paint.getXfermode());
        // A null mode clears the xfermode and still counts as applied.
        assertTrue(PaintSupport.canApply(paint, null));
        assertNull(paint.getXfermode());
        // HUE has no PorterDuff form, so canApply returns false and leaves the paint unchanged;
        // its xfermode is still null from the previous call.
        assertFalse(PaintSupport.canApply(paint, PaintState.HUE));
        assertNull(paint.getXfermode());
    }

    @Test
    public void bandwidthSamplesReachEachListenerOnceOnItsHandler() {
        List<String> heard = new ArrayList<>();
        EventDispatcherHolder.EventListener listener = (ms, bytes, bitrate) -> heard.add(ms + "/" + bytes + "/" + bitrate);
        EventDispatcherHolder.EventListener.EventDispatcher dispatcher = new EventDispatcherHolder.EventListener.EventDispatcher();
        dispatcher.addListener(listener);
        // The same listener is added again, this time with a main-looper handler. Each sample
        // still reaches it only once.
        dispatcher.addListenerWithHandler(new Handler(Looper.getMainLooper()), listener);
        dispatcher.notifyBandwidthSample(10, 20, 30);
        // Delivery goes through the handler, so nothing arrives until the looper is idled.
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("10/20/30"), heard);
        dispatcher.removeListener(listener);
        // After removeListener, later samples are not delivered, so the count stays at one.
        dispatcher.notifyBandwidthSample(1, 2, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
    }

    @Test
    public void postOrRunRunsAtOnceOnTheHandlersOwnThread() {
        List<String> ran = new ArrayList<>();
        // The test runs on the main looper's thread, so postOrRun runs the task at once and
        // returns true.
        assertTrue(BitsHelper.postOrRun(new Handler(Looper.getMainLooper()), () -> ran.add("now")));
        assertEquals(List.of("now"), ran);
    }

    @Test
    public void parcelableArraysGoThroughTheBundle() {
        Bundle bundle = new Bundle();
        Parcelable[] values = {new Bundle(), new Bundle()};
        BundleWrites.writeParcelableArray(bundle, "k", values);
        // The round trip keeps both elements.
        assertEquals(2, BundleReads.readParcelableArray(bundle, "k", Parcelable.class).length);
        try {
            // A missing key throws IllegalArgumentException instead of returning null.
            BundleReads.readParcelableArray(bundle, "missing", Parcelable.class);
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void listNotYetLaidOutScrollsOnlyDown() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, List.of("a", "b")));
        ListViewScrollDelegate delegate = new ListViewScrollDelegate(list);
        // Before layout, the upward check (-1) is false and the downward check (1) is true.
        assertFalse(delegate.canScrollDown(-1));
        assertTrue(delegate.canScrollDown(1));
    }
}
