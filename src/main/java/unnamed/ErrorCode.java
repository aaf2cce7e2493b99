/*
 * Mutable holder for a single int error code, alongside a set of named integer constants; the
 * constructor stores whatever int it is given without checking it against those constants.
 */
package unnamed;

public class ErrorCode {
    /**
     * Public and non-final, so code can change it directly; getCode simply reads whatever value it
     * holds at the moment.
     */
    public int code;

    public ErrorCode(final int v) {
        this.code = v;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Each constant's name repeats its own value, the list is not in numeric order, and nothing in
     * this class links a constant to an instance's code.
     */
    public static final int ERROR_CODE_17009 = 17009;
    public static final int ERROR_CODE_17002 = 17002;
    public static final int ERROR_CODE_17499 = 17499;
    public static final int ERROR_CODE_17015 = 17015;
    public static final int ERROR_CODE_17017 = 17017;
    public static final int ERROR_CODE_17028 = 17028;
    public static final int ERROR_CODE_17008 = 17008;
    public static final int ERROR_CODE_17025 = 17025;
    public static final int ERROR_CODE_17016 = 17016;
    public static final int ERROR_CODE_17006 = 17006;
    public static final int ERROR_CODE_17007 = 17007;
    public static final int ERROR_CODE_17012 = 17012;
    public static final int ERROR_CODE_17021 = 17021;
    public static final int ERROR_CODE_17010 = 17010;
    public static final int ERROR_CODE_17026 = 17026;
    public static final int ERROR_CODE_17024 = 17024;
    public static final int ERROR_CODE_17004 = 17004;
    public static final int ERROR_CODE_17011 = 17011;
    public static final int ERROR_CODE_17000 = 17000;
    public static final int ERROR_CODE_17020 = 17020;
    public static final int ERROR_CODE_17005 = 17005;
    public static final int ERROR_CODE_17014 = 17014;
    public static final int ERROR_CODE_17495 = 17495;
    public static final int ERROR_CODE_17023 = 17023;
}
