package unnamed;

/**
 * Short descriptions of objects for toString output.
 */
public final class Descriptions {
    /**
     * The simple name of the object's class.
     */
    public static String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * The identity hash code of the object in lowercase hex, e.g. "1b6d3586".
     */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
