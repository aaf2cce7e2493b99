/*
 * Checks that a service whose work is its runService body follows the Guava Service lifecycle.
 * Starting it runs the body once, and the service terminates when the body returns. If the body
 * throws, the service fails with that exception as its cause. On stopAsync it calls onStop, which
 * lets a blocked body return. Every wait is capped at two seconds, inside a five-second test
 * timeout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.Service;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ServiceDelegateTest {

    @Test(timeout = 5000)
    public void runsBodyThenStops() throws Exception {
        // A one-slot array lets the anonymous subclass count its runs, since captured locals must
        // stay effectively final.
        int[] runs = {0};
        DelegatingService service = new DelegatingService() {
            @Override
            public void runService() {
                runs[0]++;
            }
        };
        service.startAsync().awaitTerminated(2, TimeUnit.SECONDS);
        assertEquals(1, runs[0]);
        assertEquals(Service.State.TERMINATED, service.state());
    }

    @Test(timeout = 5000)
    public void failingBodyFailsService() throws Exception {
        IllegalStateException boom = new IllegalStateException("boom");
        DelegatingService service = new DelegatingService() {
            @Override
            public void runService() {
                throw boom;
            }
        };
        service.startAsync();
        // Guava's awaitTerminated throws IllegalStateException once the service has failed, so it
        // is swallowed here and the state is checked instead.
        try {
            service.awaitTerminated(2, TimeUnit.SECONDS);
        } catch (IllegalStateException expected) {
        }
        assertEquals(Service.State.FAILED, service.state());
        assertSame(boom, service.failureCause());
    }

    @Test(timeout = 5000)
    public void stopAsksOwnerToStop() throws Exception {
        CountDownLatch stop = new CountDownLatch(1);
        DelegatingService service = new DelegatingService() {
            @Override
            public void runService() throws Exception {
                stop.await();
            }

            @Override
            public void onStop() {
                stop.countDown();
            }
        };
        service.startAsync().awaitRunning(2, TimeUnit.SECONDS);
        service.stopAsync().awaitTerminated(2, TimeUnit.SECONDS);
        assertTrue(stop.getCount() == 0);
        assertEquals(Service.State.TERMINATED, service.state());
    }
}
