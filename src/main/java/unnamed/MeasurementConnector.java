package unnamed;

import android.os.Bundle;

/**
 * Connects the measurement events to the listeners that asked for them.
 */
public final class MeasurementConnector {
    private MeasurementConnector() {
    }

    /**
     * Receives a message id and its extras when an event a listener asked for is logged.
     */
    public interface Callback {
        void dispatch(int id, Bundle extras);
    }
}
