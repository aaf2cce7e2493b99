package unnamed;

/**
 * Named pieces of information read from a context, such as a version or a device property.
 */
public final class NameComponents {

    /**
     * Reads one piece of information from the given context object.
     */
    public interface Extractor {
        String getName(Object context);
    }
}
