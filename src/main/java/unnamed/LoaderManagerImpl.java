/*
 * Keeps one LoaderInfo per id in loaders and ties each entry to the owner's lifecycle.
 * createAndInstallLoader asks the callbacks for a loader and stores it. attach then makes the
 * entry the loader's listener and a lifecycle observer. Lifecycle events start and stop the
 * loader, hand a waiting result over on start, and on destroy remove and tear down the entry. The
 * creatingLoader flag is shared by the public calls and rejects those made from inside
 * onCreateLoader.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The loader manager of one owner. Each loader is kept under its id together with its callbacks;
 * it loads while the owner is started, and a result reaches onLoadFinished only while the owner is
 * started (a result that comes earlier waits for the start). When the owner is destroyed, its
 * loaders are destroyed.
 */
public final class LoaderManagerImpl extends LoaderManager {
    public static final String TAG = "LoaderManager";
    /**
     * A static flag shared by every manager; when true, creation, reuse and destruction of loaders
     * are logged verbosely under TAG.
     */
    public static boolean debug = false;

    public final LifecycleOwner owner;
    /**
     * Insertion order is kept, so dump lists loaders in the order they were installed;
     * restartLoader removes an id and puts it back, which moves it to the end.
     */
    public final Map<Integer, LoaderInfo<?>> loaders = new LinkedHashMap<>();
    /**
     * True only while onCreateLoader runs; initLoader, restartLoader, getLoader and destroyLoader
     * throw IllegalStateException during that time.
     */
    public boolean creatingLoader;

    public LoaderManagerImpl(LifecycleOwner owner, ViewModelStoreHolder store) {
        this.owner = owner;
    }

    @Override
    public <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        if (creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        // The cast is unchecked, so callbacks whose data type differs from the existing loader's
        // are not rejected here.
        LoaderInfo<D> info = (LoaderInfo<D>) loaders.get(id);
        if (info == null) {
            return createAndInstallLoader(id, args, callbacks);
        }
        if (debug) {
            Log.v(TAG, "  Re-using existing loader " + info.loader);
        }
        // An existing loader is kept and args is ignored; only the callbacks change, and they get
        // the current result at once if the owner is started.
        return info.setCallbacks(callbacks);
    }

    @Override
    public <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        if (creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        // The old entry is taken out and destroyed before the new loader exists, so its callbacks
        // get onLoaderReset (if they had a result) and its observer is removed first.
        LoaderInfo<?> previous = loaders.remove(id);
        if (previous != null) {
            previous.destroy();
        }
        return createAndInstallLoader(id, args, callbacks);
    }

    private <D> Loader<D> createAndInstallLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        LoaderInfo<D> info;
        creatingLoader = true;
        try {
            Loader<D> loader = callbacks.onCreateLoader(id, args);
            if (loader == null) {
                throw new IllegalArgumentException("Object returned from onCreateLoader must not be null");
            }
            info = new LoaderInfo<>(id, args, loader, callbacks);
            if (debug) {
                Log.v(TAG, "  Created new loader " + info.loader);
            }
            // The entry is stored before attach, so lifecycle events that attach triggers find it
            // in loaders.
            loaders.put(id, info);
        } finally {
            // Cleared in finally so that an exception from onCreateLoader, or the null check, does
            // not leave every later call rejected.
            creatingLoader = false;
        }
        // Runs after the flag is cleared, because adding an observer makes the androidx lifecycle
        // replay events up to its current state: an owner that is already started sends ON_START
        // here and the loader starts loading at once.
        info.attach();
        return info.loader;
    }

    @Override
    public <D> Loader<D> getLoader(int id) {
        if (creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        LoaderInfo<D> info = (LoaderInfo<D>) loaders.get(id);
        return info != null ? info.loader : null;
    }

    @Override
    public void destroyLoader(int id) {
        if (creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        LoaderInfo<?> info = loaders.remove(id);
        if (info != null) {
            info.destroy();
        }
    }

    @Override
    public void destroyAllLoaders() {
        // Iterates over a copy, so a callback run by destroy, such as onLoaderReset, can change
        // loaders without breaking the loop.
        for (LoaderInfo<?> info : new ArrayList<>(loaders.values())) {
            info.destroy();
        }
        loaders.clear();
    }

    /** Whether some loader has callbacks that still wait for a result. */
    @Override
    public boolean hasRunningLoaders() {
        for (LoaderInfo<?> info : loaders.values()) {
            // Destroyed entries have null callbacks and so never count.
            if (info.callbacks != null && !info.delivered) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // With no loaders nothing is printed, not even the heading.
        if (loaders.isEmpty()) {
            return;
        }
        writer.print(prefix);
        writer.println("Loaders:");
        for (LoaderInfo<?> info : loaders.values()) {
            writer.print(prefix);
            writer.print("  #");
            writer.print(info.id);
            writer.print(": ");
            writer.print(info.loader);
            // Each loader yields one line such as "  #3: <loader> started=true hasData=false
            // delivered=false".
            writer.print(" started=");
            writer.print(info.loader.isStarted());
            writer.print(" hasData=");
            writer.print(info.hasData);
            writer.print(" delivered=");
            writer.println(info.delivered);
        }
    }

    /** One loader with its callbacks and its latest result. */
    public final class LoaderInfo<D> implements Loader.OnLoadCompleteListener<D>, LifecycleEventObserver {
        public final int id;
        public final Loader<D> loader;
        public LoaderCallbacks<D> callbacks;
        public D data;
        public boolean hasData;
        public boolean delivered;

        public LoaderInfo(int id, Bundle args, Loader<D> loader, LoaderCallbacks<D> callbacks) {
            this.id = id;
            this.loader = loader;
            this.callbacks = callbacks;
        }

        /** Listens to the loader and follows the owner's lifecycle. */
        void attach() {
            // The listener is registered before the observer, so a result produced as soon as
            // ON_START starts the loader already has a listener.
            loader.registerListener(id, this);
            owner.getLifecycle().addObserver(this);
        }

        /** New callbacks receive the current result, if there is one and the owner is started. */
        Loader<D> setCallbacks(LoaderCallbacks<D> callbacks) {
            this.callbacks = callbacks;
            // Clearing delivered lets the new callbacks receive a result that earlier callbacks
            // already got.
            this.delivered = false;
            deliverIfStarted();
            return loader;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                loader.startLoading();
                // The lifecycle already reports STARTED when ON_START is dispatched, so a result
                // that arrived while stopped is delivered here.
                deliverIfStarted();
            } else if (event == Lifecycle.Event.ON_STOP) {
                loader.stopLoading();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // The entry leaves the map before its teardown, so the manager no longer returns
                // it.
                loaders.remove(id);
                destroy();
            }
        }

        void deliverIfStarted() {
            if (hasData && !delivered && callbacks != null
                    && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // Set before the call, so a path that reaches deliverIfStarted again from inside
                // onLoadFinished does not deliver the same result twice.
                delivered = true;
                callbacks.onLoadFinished(loader, data);
            }
        }

        /**
         * Stops following the owner, tells the callbacks that got a result that it is gone, and
         * resets the loader.
         */
        void destroy() {
            if (debug) {
                Log.v(TAG, "  Destroying: " + this.loader);
            }
            // Removing the observer first means no lifecycle event can start the loader during
            // teardown.
            owner.getLifecycle().removeObserver(this);
            loader.abandon();
            // Callbacks that never got a result are not told of the reset.
            if (delivered && callbacks != null) {
                callbacks.onLoaderReset(loader);
            }
            loader.unregisterListener(this);
            loader.reset();
            // With callbacks null, hasRunningLoaders skips this entry, and the result is no longer
            // held.
            callbacks = null;
            data = null;
            hasData = false;
        }
    }
}
