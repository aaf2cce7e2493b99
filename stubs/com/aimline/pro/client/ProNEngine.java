// Stand-in for the engine that AutoPlayRunStateStore hands its saved state to; the engine is not
// part of this project. It only keeps the state it was given.
package com.aimline.pro.client;

public final class ProNEngine {
    public static boolean runningIntent;
    public static int stopReason;
    public static boolean runningIntentWasSaved;

    public static void restoreAutoPlayRunState(boolean running, int reason, boolean wasSaved) {
        runningIntent = running; stopReason = reason; runningIntentWasSaved = wasSaved;
    }
}
