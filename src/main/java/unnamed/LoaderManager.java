/*
 * Declares the loader API and creates loader managers. getInstance builds a new LoaderManagerImpl
 * on each call from the owner and that owner's ViewModelStore. setDebugLogging writes a static
 * flag on LoaderManagerImpl, so it affects every instance at once.
 */
package unnamed;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {
    public LoaderManager() {
    }

    public static <T extends LifecycleHolder & ViewModelStoreOwner> LoaderManager getInstance(T t) {
        // The owner must be both a LifecycleHolder and a ViewModelStoreOwner; the cast only picks
        // which interface supplies getViewModelStore.
        return new LoaderManagerImpl(t, ((ViewModelStoreOwner) t).getViewModelStore());
    }

    public static void setDebugLogging(boolean enabled) {
        LoaderManagerImpl.debug = enabled;
    }

    public abstract <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callbacks);

    public abstract void destroyAllLoaders();

    public abstract <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callbacks);

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract <D> Loader<D> getLoader(int id);

    public abstract void destroyLoader(int id);

    /**
     * Reports false unless a subclass overrides it.
     */
    public boolean hasRunningLoaders() {
        return false;
    }

    public LoaderManager(int i) {
    }

    /**
     * Callbacks a loader client supplies: one creates the loader for an id, one receives its data,
     * and one is told when that loader is reset.
     */
    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }
}
