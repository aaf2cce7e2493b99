// Stand-in for com.google.android.gms.measurement.internal.zzgr (the event-name table of Google
// Play services measurement; a name the served jars lack): maps public event names to their short
// internal names (zzb) and back (zza). Names not in the table map to null.
package com.google.android.gms.measurement.internal;

public final class zzgr {
    private static final String[] PUBLIC_NAMES = {
        "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure",
        "app_background", "app_clear_data", "app_exception", "app_remove", "app_upgrade",
        "app_install", "app_update", "ga_campaign", "error", "first_open", "first_visit",
        "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open",
        "notification_receive", "os_update", "session_start", "user_engagement", "ad_impression",
        "screen_view", "ga_extra_parameter"
    };
    private static final String[] INTERNAL_NAMES = {
        "_aa", "_ac", "_xa", "_aq", "_ar", "_xu",
        "_ab", "_cd", "_ae", "_ui", "_ug",
        "_in", "_au", "_cmp", "_err", "_f", "_v",
        "_iap", "_nd", "_nf", "_no",
        "_nr", "_ou", "_s", "_e", "_ai",
        "_vs", "_ep"
    };

    private zzgr() {
    }

    /** Public name to internal name, or null when the name is not in the table. */
    public static String zzb(String name) {
        return lookup(name, PUBLIC_NAMES, INTERNAL_NAMES);
    }

    /** Internal name to public name, or null when the name is not in the table. */
    public static String zza(String name) {
        return lookup(name, INTERNAL_NAMES, PUBLIC_NAMES);
    }

    private static String lookup(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
