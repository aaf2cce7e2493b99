package unnamed;

/**
 * Watches the transfers of the data sources it is added to.
 */
public interface TransferListener {
    /** The source is being opened. */
    void onTransferInitializing(DataSource source);

    /** The source was opened and the transfer began. */
    void onTransferStart(DataSource source);

    /** {@code bytes} more bytes were read. */
    void onBytesTransferred(DataSource source, int bytes);

    /** The transfer ended and the source was closed. */
    void onTransferEnd(DataSource source);
}
