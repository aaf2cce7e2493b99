package unnamed;

/**
 * An update handed to an {@link UpdateListener}.
 */
public class UpdateEvent {
}
