package unnamed;

import java.util.Arrays;

public class SeparatorSelector {
    public static final byte[] CODE_1 = {48, 49, 53, 0};
    public static final byte[] CODE_2 = {48, 49, 48, 0};
    public static final byte[] CODE_3 = {48, 48, 57, 0};
    public static final byte[] CODE_4 = {48, 48, 53, 0};
    public static final byte[] CODE_5 = {48, 48, 49, 0};
    public static final byte[] CODE_6 = {48, 48, 49, 0};
    public static final byte[] CODE_7 = {48, 48, 50, 0};
    public static final int BUFFER_SIZE = 24;

    /**
     * Compares the code by content with Arrays.equals. It returns ":" for CODE_5 or CODE_4, and
     * also for CODE_6, whose bytes equal CODE_5's. Anything else, including null, returns "!".
     */
    public static String separatorFor(byte[] code) {
        if (Arrays.equals(code, CODE_5)) {
            return ":";
        }
        if (Arrays.equals(code, CODE_4)) {
            return ":";
        }
        return "!";
    }

}
