/*
 * Checks a message dispatcher over an Android handler under Robolectric. Pausing the main looper
 * keeps sent messages queued, so they can be queried by code and first argument; idling the looper
 * delivers them. Removing a posted runnable reports whether it was still queued.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerMessageDispatcherTest {

    @Test
    public void tracksQueuedMessagesByCodeAndArgument() {
        List<Integer> handled = new ArrayList<>();
        MessageDispatcher dispatcher = new SystemTimeSource().createHandler(Looper.getMainLooper(), msg -> {
            handled.add(msg.arg1);
            return true;
        });
        // Pausing holds the message in the queue until idle is called.
        shadowOf(Looper.getMainLooper()).pause();
        // Message code 7 with first argument 3.
        dispatcher.obtainMessage(7, 3, 0).send();
        assertTrue(dispatcher.hasMessageWithArg(7, 3));
        // A match needs both the code and the argument.
        assertFalse(dispatcher.hasMessageWithArg(7, 4));
        assertFalse(dispatcher.hasMessageWithArg(8, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, handled.size());
        // Once handled, the message no longer counts as queued.
        assertFalse(dispatcher.hasMessageWithArg(7, 3));
    }

    @Test
    public void removeCallbacksReportsWhetherQueued() {
        MessageDispatcher dispatcher = new HandlerMessageDispatcher(new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).pause();
        Runnable r = () -> { };
        dispatcher.postDelayed(r, 1000);
        assertTrue(dispatcher.removeCallbacks(r));
        // The second removal finds nothing and returns false.
        assertFalse(dispatcher.removeCallbacks(r));
    }
}
