/*
 * An abstract base implementing Guava's Service by forwarding every lifecycle call to its own
 * ServiceDelegate. A subclass supplies runService, and may override executor, serviceName and
 * onStop. startAsync leads the delegate to doStart, which runs runService on a thread from
 * executor(); stopAsync leads to doStop, which calls onStop. State, listeners and waiting are all
 * the delegate's, so this class holds no lifecycle state of its own.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.util.concurrent.Service;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@GwtIncompatible
public abstract class DelegatingService implements Service {
    public static final ServiceLogger logger = new ServiceLogger(DelegatingService.class);
    /**
     * Built per instance with this passed in during construction; ServiceDelegate's constructor
     * only stores the reference, so nothing in the subclass is called before it is initialized.
     */
    public final Service delegate = new ServiceDelegate(this);

    public static ServiceLogger getLogger() {
        return logger;
    }

    @Override
    public final Service startAsync() {
        this.delegate.startAsync();
        // Returns this rather than the delegate, so chained calls keep using the public service
        // object.
        return this;
    }

    @Override
    public final Service stopAsync() {
        this.delegate.stopAsync();
        return this;
    }

    public String serviceName() {
        return getClass().getSimpleName();
    }

    /**
     * Runs each task on a new thread named after this service.
     */
    public Executor executor() {
        return runnable -> ThreadFactories.newThread(serviceName(), runnable).start();
    }

    public void startUp() throws Exception {
    }

    public void onStop() {
    }

    public void shutDown() throws Exception {
    }

    @Override
    public String toString() {
        // For example a subclass named Poller that is running prints as "Poller [RUNNING]".
        return serviceName() + " [" + this.delegate.state() + "]";
    }

    @Override
    public final boolean isRunning() {
        return this.delegate.isRunning();
    }

    @Override
    public final Service.State state() {
        return this.delegate.state();
    }

    @Override
    public final void addListener(Service.Listener listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final Throwable failureCause() {
        return this.delegate.failureCause();
    }

    @Override
    public final void awaitRunning() {
        this.delegate.awaitRunning();
    }

    @Override
    public final void awaitRunning(long timeout, TimeUnit unit) throws TimeoutException {
        this.delegate.awaitRunning(timeout, unit);
    }

    @Override
    public final void awaitTerminated() {
        this.delegate.awaitTerminated();
    }

    @Override
    public final void awaitTerminated(long timeout, TimeUnit unit) throws TimeoutException {
        this.delegate.awaitTerminated(timeout, unit);
    }

    /**
     * Called once, on the executor's thread, after the service reports started; returning normally
     * ends in STOPPED, and throwing ends in FAILED with that throwable.
     */
    public abstract void runService() throws Exception;
}
