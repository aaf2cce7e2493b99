/*
 * Splits a number's text into a digit string and a radix chosen from its prefix, without
 * validating or converting the digits.
 */
package unnamed;

@NonNullByDefault
public final class RadixNumber {
    public final String digits;
    public final int radix;

    public RadixNumber(String digits, int radix) {
        this.digits = digits;
        this.radix = radix;
    }

    public static RadixNumber parse(String value) {
        if (value.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        int radix;
        String digits;
        char ch = value.charAt(0);
        boolean prefixX = value.startsWith("0x");
        // The 0x or 0X prefix is tested before a lone leading 0, so "0x1F" gives radix 16 and
        // digits "1F", not octal "x1F".
        if (!prefixX && !value.startsWith("0X")) {
            // A leading # also marks hex: "#ff" gives radix 16 and digits "ff".
            if (ch == '#') {
                radix = 16;
                digits = value.substring(1);
            } else if (ch == '0' && value.length() > 1) {
                radix = 8;
                digits = value.substring(1);
            } else {
                radix = 10;
                digits = value;
            }
        } else {
            radix = 16;
            digits = value.substring(2);
        }
        return new RadixNumber(digits, radix);
    }
}
