package unnamed;

/**
 * Holds the one shared instance that {@link SingletonProvider} hands out.
 */
public final class SingletonHolder {
    private static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }

    public static SingletonHolder getInstance() {
        return INSTANCE;
    }
}
