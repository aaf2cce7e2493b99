/*
 * Joins two or three strings into a new StringBuilder that callers can append to further; a null
 * string is appended as "null".
 */
package unnamed;

public final class Strings {
    public static StringBuilder concat(String str1, String str2) {
        return new StringBuilder().append(str1).append(str2);
    }

    public static StringBuilder concat(String str1, String str2, String str3) {
        return concat(str1, str2).append(str3);
    }
}
