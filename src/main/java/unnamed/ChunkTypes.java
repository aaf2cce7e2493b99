/*
 * Integer constants plus static helpers that map platform AudioFormat PCM encodings to a type
 * code, route a type code to a BitsHelper resolver, scale a value by four and test a bit mask.
 */
package unnamed;

import android.media.AudioFormat;

public final class ChunkTypes {

    public static final int VALUE_3 = 3;
    public static final int VALUE_1718449184 = 1718449184;
    public static final int VALUE_1 = 1;
    public static final int VALUE_1380333108 = 1380333108;
    public static final int VALUE_1685272116 = 1685272116;
    public static final int VALUE_17 = 17;
    public static final int VALUE_6 = 6;
    public static final int VALUE_1717658484 = 1717658484;
    public static final int VALUE_7 = 7;
    public static final int VALUE_1463899717 = 1463899717;
    public static final int VALUE_1684108385 = 1684108385;
    public static final int VALUE_65534 = 65534;
    public static final int VALUE_1380533830 = 1380533830;

    /**
     * True only when no bit at position 18 or above is set and bits is either 0 or has exactly max
     * bits set; for example, bits 0b111 gives true with max 3 and false with max 2, and any
     * negative bits fails because the arithmetic shift keeps the sign.
     */
    public static boolean isValidBitMask(int bits, int max) {
        return (bits >> 18) == 0 && (bits == 0 || Integer.bitCount(bits) == max);
    }

    /**
     * Zero maps to -1 rather than 0; otherwise 5 becomes 20, and values past 2^29 wrap silently in
     * the shift.
     */
    public static int scaleByFour(int value) {
        if (value == 0) {
            return -1;
        }
        return value << 2;
    }

    /**
     * Float and 1879048192 give 3, the integer PCM encodings give 1, and anything else calls
     * ErrorThrower2.fail, returning 0 only if that call comes back.
     */
    public static int classifyType(int value) {
        if (value == AudioFormat.ENCODING_PCM_16BIT) {
            return 1;
        } else if (value == AudioFormat.ENCODING_PCM_8BIT) {
            return 1;
        } else if (value == AudioFormat.ENCODING_PCM_FLOAT) {
            return 3;
        } else if (value == AudioFormat.ENCODING_PCM_32BIT) {
            return 1;
        } else if (value == AudioFormat.ENCODING_PCM_24BIT_PACKED) {
            return 1;
        } else if (value == 1879048192) {
            return 3;
        } else {
            ErrorThrower2.fail();
            return 0;
        }
    }

    /**
     * Types 1 and VALUE_65534 share resolveStandard, type 3 uses resolveType3, and every other
     * type yields 0 without calling BitsHelper.
     */
    public static int resolveFlags(int type, int arg) {
        if (type == 1) {
            return BitsHelper.resolveStandard(arg);
        } else if (type == 3) {
            return BitsHelper.resolveType3(arg);
        } else if (type == VALUE_65534) {
            return BitsHelper.resolveStandard(arg);
        }
        return 0;
    }
}
