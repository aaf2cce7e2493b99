package unnamed;

import java.util.ArrayList;

/**
 * Base of data sources that tell their {@link TransferListener}s about each transfer: subclasses
 * call {@link #validateSpec} when opening starts, {@link #transferStart} once open,
 * {@link #bytesTransferred} after each read and {@link #endTransfer} on close.
 */
public abstract class BaseDataSource implements DataSource {
    private final ArrayList<TransferListener> listeners = new ArrayList<>(1);
    private DataSpec dataSpec;

    public BaseDataSource(boolean isNetwork) {
    }

    /** Adds the listener once; adding it again changes nothing. */
    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        if (!listeners.contains(transferListener)) {
            listeners.add(transferListener);
        }
    }

    /** Opening of {@code dataSpec} starts. */
    protected final void validateSpec(DataSpec dataSpec) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onTransferInitializing(this);
        }
    }

    /** {@code dataSpec} is open; the transfer starts. */
    protected final void transferStart(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onTransferStart(this);
        }
    }

    /** {@code bytes} were read in the open transfer. */
    protected final void bytesTransferred(int bytes) {
        if (dataSpec == null) {
            throw new IllegalStateException("No transfer is open");
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onBytesTransferred(this, bytes);
        }
    }

    /** The open transfer ended. */
    protected final void endTransfer() {
        if (dataSpec == null) {
            throw new IllegalStateException("No transfer is open");
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onTransferEnd(this);
        }
        dataSpec = null;
    }
}
