package unnamed;

/**
 * Watches the transfers of the data sources it is added to.
 */
public interface TransferListener {
}
