package unnamed;

import android.content.res.Configuration;

/**
 * Holds whether the app is in multi-window mode,
 * as well as the new {@link android.content.res.Configuration} when one was given.
 */
public final class MultiWindowModeInfo {
    public final boolean inMultiWindowMode;
    /**
     * Stays null after the one-argument constructor. getNewConfig uses that null to detect a
     * missing configuration.
     */
    public Configuration newConfig;

    /**
     * @param withNewConfig the new configuration, required to later access {@link #getNewConfig()}.
     */
    public MultiWindowModeInfo(boolean inMultiWindowMode, Configuration withNewConfig) {
        // Delegates so inMultiWindowMode is assigned in one place. newConfig is set afterwards and
        // is still null if withNewConfig is null.
        this(inMultiWindowMode);
        newConfig = withNewConfig;
    }

    public MultiWindowModeInfo(boolean inMultiWindowMode) {
        this.inMultiWindowMode = inMultiWindowMode;
    }

    /**
     * @see android.app.Activity#isInMultiWindowMode()
     */
    public boolean isInMultiWindowMode() {
        return inMultiWindowMode;
    }


    /**
     * Returns the new {@link Configuration}; fails if this instance was built without one.
     */
    public Configuration getNewConfig() {
        // Read into a local so the null check and the return see the same value.
        Configuration newConfig = this.newConfig;
        if (newConfig != null) {
            return newConfig;
        }
        Errors.raise(
                "MultiWindowModeChangedInfo must be constructed with the constructor " +
                        "that takes a Configuration to access the newConfig. " +
                        "Are you running on an API 26 or higher device that makes this information available?"
        );
        // Reached only if Errors.raise returns, and then the caller gets null.
        return null;
    }
}
