package unnamed;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {
    public LoaderManager() {
    }

    public static <T extends LifecycleHolder & ViewModelStoreOwner> LoaderManager getInstance(T t) {
        // Every call builds a new LoaderManagerImpl bound to t and t's view model store.
        return new LoaderManagerImpl(t, ((ViewModelStoreOwner) t).getViewModelStore());
    }

    public static void setDebugLogging(boolean z) {
        // This is a static flag, so it changes logging for all instances at once.
        LoaderManagerImpl.debug = z;
    }

    public abstract <D> Loader<D> initLoader(int i, Bundle bundle, LoaderCallbacks<D> loaderCallbacks);

    public abstract void destroyAllLoaders();

    public abstract <D> Loader<D> restartLoader(int i, Bundle bundle, LoaderCallbacks<D> loaderCallbacks);

    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    public abstract <D> Loader<D> getLoader(int i);

    public abstract void destroyLoader(int id);

    public boolean hasRunningLoaders() {
        // The base class always reports false. Implementations that track loaders must override
        // this.
        return false;
    }

    public LoaderManager(int i) {
    }

    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int i, Bundle bundle);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }
}
