package unnamed;

/**
 * Base class of the objects that hold a screen's data across configuration changes.
 */
public abstract class ViewModel {
}
