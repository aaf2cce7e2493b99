package unnamed;

/**
 * Supplies the current time in milliseconds through an interface.
 */
public interface Clock {

    long currentTimeMillis();
}
