package unnamed;

/**
 * Base of types built with one int argument, which only selects the constructor; it stores
 * nothing.
 */
public abstract class BaseHolder {
    public BaseHolder(int unused) {
    }
}
