package unnamed;

import java.util.Locale;

/**
 * Builds the codecs strings of RFC 6381 for the profile, tier and level a stream declares.
 */
public final class CodecStrings {
    private CodecStrings() {
    }

    private static final String[] PROFILE_SPACES = {"", "A", "B", "C"};

    /**
     * The HEVC codecs string, e.g. "hvc1.1.6.L93.B0": profile space and idc, compatibility flags
     * in hex, tier (L or H) and level, then the constraint bytes in hex without trailing zero
     * bytes.
     */
    public static String buildCodecString(int profileSpace, boolean tierFlag, int profileIdc, int profileCompatibilityFlags, int[] constraintFlags, int levelIdc) {
        StringBuilder builder = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d",
                PROFILE_SPACES[profileSpace], profileIdc, profileCompatibilityFlags, tierFlag ? 'H' : 'L', levelIdc));
        int end = constraintFlags.length;
        while (end > 0 && constraintFlags[end - 1] == 0) {
            end--;
        }
        for (int i = 0; i < end; i++) {
            builder.append(String.format(Locale.US, ".%02X", constraintFlags[i]));
        }
        return builder.toString();
    }
}
