package unnamed;

import android.os.Bundle;

/**
 * A channel that carries messages of type T; {@link Listener} receives numbered messages with
 * their extras.
 */
public interface MessageChannel<T> {

    /**
     * Receives a message id and the Bundle of extras sent with it (which may be null).
     */
    interface Listener {
        void onMessage(int id, Bundle msg);
    }
}
