package unnamed;

import java.util.EventObject;

/**
 * An event handed to the listeners of a {@link CallbackRegistrar}; it names the object it came
 * from.
 */
public class ListenerEvent extends EventObject {
    public ListenerEvent(Object source) {
        super(source);
    }
}
