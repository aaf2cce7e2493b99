package unnamed;

/**
 * Loads data of type D in the background for a {@link LoaderManager}, which registers a listener
 * with it. A subclass says how loading starts, stops and is reset.
 */
public abstract class Loader<D> {
    public int id;
    public OnLoadCompleteListener<D> listener;
    public boolean started;

    /** Receives the results of a loader. */
    public interface OnLoadCompleteListener<D> {
    }

    /** Registers the one listener, under the loader's id; a second listener throws. */
    public void registerListener(int id, OnLoadCompleteListener<D> listener) {
        if (this.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        this.listener = listener;
        this.id = id;
    }

    /** Removes listener; another listener than the registered one throws. */
    public void unregisterListener(OnLoadCompleteListener<D> listener) {
        if (this.listener == null) {
            throw new IllegalStateException("No listener register");
        }
        if (this.listener != listener) {
            throw new IllegalArgumentException("Attempting to unregister the wrong listener");
        }
        this.listener = null;
    }

    public final void startLoading() {
        started = true;
        onStartLoading();
    }

    public void stopLoading() {
        started = false;
        onStopLoading();
    }

    /** The loader's results will no longer be used; it keeps them until it is reset. */
    public void abandon() {
    }

    /** Drops the loader's data; it must be started again to load. */
    public void reset() {
        onReset();
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public abstract void onStartLoading();

    public abstract void onStopLoading();

    public abstract void onReset();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " id=" + id + "}";
    }
}
