package unnamed;

import com.google.common.base.Ascii;

/**
 * MIME type helpers.
 */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    /**
     * Lower-cases a MIME type and maps known aliases to their standard names; null stays null.
     */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = Ascii.toLowerCase(mimeType);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
