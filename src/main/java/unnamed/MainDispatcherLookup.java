package unnamed;

/**
 * Finds the main dispatcher once. No module of this project provides one, so the main dispatcher
 * is a {@link MissingMainDispatcher} whose every use explains that.
 */
public final class MainDispatcherLookup {
    private static volatile MainDispatcherBase main;

    private MainDispatcherLookup() {}

    public static MainDispatcherBase getMain() {
        MainDispatcherBase result = main;
        if (result == null) {
            synchronized (MainDispatcherLookup.class) {
                result = main;
                if (result == null) {
                    result = new MissingMainDispatcher(null, null);
                    main = result;
                }
            }
        }
        return result;
    }
}
