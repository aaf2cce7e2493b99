package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Small helpers on values shared by the media classes.
 */
public final class ObjectUtil {
    private ObjectUtil() {
    }

    /** Whether a and b are equal, with two nulls counting as equal. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * The MIME type in lower case, with the usual aliases replaced by their standard names
     * (audio/x-flac, audio/mp3, audio/x-wav); null stays null.
     */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        mimeType = mimeType.toLowerCase(Locale.ROOT);
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }
}
