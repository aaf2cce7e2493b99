package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class ThreadFactories {
    /** A new, unstarted thread with the given name that runs runnable. */
    public static Thread newThread(String name, Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(name);
        return thread;
    }

    /**
     * An executor that runs each task on executor with the running thread renamed to the supplied
     * name for the task's duration; the old name is put back afterwards.
     */
    public static Executor withName(Executor executor, Supplier<String> nameSupplier) {
        return command -> executor.execute(() -> {
            Thread current = Thread.currentThread();
            String oldName = current.getName();
            boolean restoreName = trySetName(nameSupplier.get(), current);
            try {
                command.run();
            } finally {
                if (restoreName) {
                    trySetName(oldName, current);
                }
            }
        });
    }

    private static boolean trySetName(String name, Thread thread) {
        try {
            thread.setName(name);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
