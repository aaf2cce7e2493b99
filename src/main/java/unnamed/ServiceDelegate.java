/*
 * The lifecycle engine behind DelegatingService. doStart hands one task to the owner's executor.
 * That task reports started, runs the owner's runService, and then reports stopped or failed.
 * doStop only asks the owner to end its run.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public class ServiceDelegate extends AbstractServiceBase {
    public final DelegatingService owner;

    public ServiceDelegate(DelegatingService service) {
        this.owner = service;
    }

    @Override
    public void startUp() {
    }

    @Override
    public final void doStart() {
        // The name supplier is asked at execution time, so the thread carries the owner's current
        // serviceName.
        final Executor executor = ThreadFactories.withName(this.owner.executor(), () -> this.owner.serviceName());
        executor.execute(() -> runLifecycle());
    }

    private void runLifecycle() {
        try {
            notifyStarted();
            // If isRunning is false just after notifyStarted, runService is skipped and control
            // falls through to notifyStopped.
            if (isRunning()) {
                try {
                    this.owner.runService();
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    try {
                        // no shutdown work runs here
                    } catch (Exception shutdownFailure) {
                        ErrorReporter.report(shutdownFailure);
                        DelegatingService.getLogger().platformLogger().log(Level.WARNING, "Error while attempting to shut down the service after failure.", shutdownFailure);
                    }
                    notifyFailed(th);
                    // Returning here keeps notifyStopped from running after the service has
                    // already been marked failed.
                    return;
                }
            }
            notifyStopped();
        } catch (Throwable th) {
            ErrorReporter.report(th);
            notifyFailed(th);
        }
    }

    @Override
    public void doStop() {
        // Asks the owner to end its run; the run loop then reports the stop.
        this.owner.onStop();
    }

    @Override
    public String toString() {
        return this.owner.toString();
    }

}
