package unnamed;

import java.util.Set;

/**
 * A registered measurement listener: the callback it reports to and the event names it wants.
 */
public interface MeasurementListenerHandle {
    void updateAllowedNames(Set<String> names);

    MeasurementConnector.Callback getCallback();

    void clearAllowedNames();
}
