/*
 * Loads the auto-play run state once from the private preferences file and hands it to ProNEngine;
 * later saves write both keys together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.aimline.pro.client.ProNEngine;

public final class AutoPlayRunStateStore {
    public static final String RUNNING_INTENT_KEY = "AKAutoPlayRunningIntent";
    public static final String STOP_REASON_KEY = "AKAutoPlayStopReason";

    public static SharedPreferences preferences;

    public static synchronized void initialize(Context context) {
        // Only the first call reads and restores; later calls return at once.
        if (preferences != null) {
            return;
        }
        preferences = context.getApplicationContext()
                .getSharedPreferences("akweb_run_state", Context.MODE_PRIVATE);
        boolean runningIntent;
        boolean runningIntentWasSaved = false;
        int stopReason;
        try {
            // Whether the key exists separates a never-saved state from a saved false, and is
            // passed on as the third argument.
            runningIntentWasSaved = preferences.contains(RUNNING_INTENT_KEY);
            runningIntent = preferences.getBoolean(RUNNING_INTENT_KEY, false);
            stopReason = getStopReason(runningIntent);
        } catch (ClassCastException ignored) {
            // a stored value of the wrong type counts as not running
            runningIntent = false;
            stopReason = 1;
        }
        ProNEngine.restoreAutoPlayRunState(runningIntent, stopReason, runningIntentWasSaved);
    }

    /**
     * Needs initialize first, since preferences is read directly. Running gives 0; otherwise a
     * stored reason in 2..6 is kept and anything else becomes 1, e.g. stored 7 gives 1.
     */
    public static int getStopReason(boolean runningIntent) {
        if (runningIntent) {
            return 0;
        }
        int reason = preferences.getInt(STOP_REASON_KEY, 1);
        return reason >= 2 && reason <= 6 ? reason : 1;
    }

    /**
     * Returns false before initialize; otherwise commit writes synchronously and returns its
     * success. The reason is stored unchecked and only range-limited when read.
     */
    public static synchronized boolean saveRunState(boolean runningIntent, int stopReason) {
        if (preferences == null) {
            return false;
        }
        return preferences.edit()
                .putBoolean(RUNNING_INTENT_KEY, runningIntent)
                .putInt(STOP_REASON_KEY, stopReason)
                .commit();
    }
}
