package unnamed;

/**
 * Receives update events.
 */
public interface UpdateListener {
    void onEvent(UpdateEvent event);
}
