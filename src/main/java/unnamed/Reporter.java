package unnamed;

/**
 * Receives the error reports of the app. One default instance is shared, made on first use.
 */
public class Reporter {
    /** Log tag of error reporting. */
    public static final String TAG = "Reporter";

    private static volatile Reporter defaultInstance;

    public Reporter() {
    }

    public static Reporter getDefault() {
        Reporter instance = defaultInstance;
        if (instance == null) {
            synchronized (Reporter.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new Reporter();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }
}
