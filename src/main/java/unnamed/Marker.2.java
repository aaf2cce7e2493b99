package unnamed;

public final class Marker {

    /**
     * Has no effect and never throws.
     */
    public static void mark() {}
}
