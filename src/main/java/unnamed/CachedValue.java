package unnamed;

/**
 * A value made once and then handed out as it is by the providers that hold it.
 */
public interface CachedValue {
}
