package unnamed;

import com.google.android.gms.measurement.internal.zzgr;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks and converts the analytics event names that listeners may ask for.
 */
public final class EventNames {
    /** Names kept for the measurement service itself; listeners may not ask for them. */
    private static final Set<String> RESERVED = new HashSet<>(Arrays.asList(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
            "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));

    private EventNames() {
    }

    /**
     * A name is valid when it is not empty, starts with a letter or '_' and goes on with letters,
     * digits or '_'.
     */
    public static boolean isValidName(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        int first = name.codePointAt(0);
        if (!Character.isLetter(first) && first != '_') {
            return false;
        }
        int i = Character.charCount(first);
        while (i < name.length()) {
            int cp = name.codePointAt(i);
            if (cp != '_' && !Character.isLetterOrDigit(cp)) {
                return false;
            }
            i += Character.charCount(cp);
        }
        return true;
    }

    /** Whether listeners may ask for name: every name but the reserved ones. */
    public static boolean isPermitted(String name) {
        return !RESERVED.contains(name);
    }

    /**
     * The name to report to a listener: the public form of a short internal name, or the name
     * itself when it has none.
     */
    public static String encode(String name) {
        String decoded = zzgr.zza(name);
        return decoded != null ? decoded : name;
    }
}
