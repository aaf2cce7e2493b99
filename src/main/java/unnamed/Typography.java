/*
 * Holds char constants for typographic symbols, plus an INSTANCE and empty static methods that
 * only carry annotations. Each char field is a compile-time constant, so Java copies its value
 * into any code that reads it, and changing a value means recompiling those callers.
 */
package unnamed;

import kotlin.ReplaceWith;

/**
 * Contains character constants for typography.
 *
 * This class defines Unicode constants used in typographic formatting, such as quotation marks, dashes, ellipses, and other characters.
 */
public final class Typography {
    public static final char AMPERSAND = '&';
    public static final char LESS_THAN = '<';
    public static final char LESS_THAN_OR_EQUAL = '\u2264';
    public static final char GREATER_THAN = '>';
    public static final char GREATER_THAN_OR_EQUAL = '\u2265';
    public static final char BULLET = '\u2022';
    public static final char COPYRIGHT = '\u00a9';
    public static final char LEFT_SINGLE_QUOTE = '\u2018';
    public static final char RIGHT_SINGLE_QUOTE = '\u2019';
    public static final char LOW_SINGLE_QUOTE = '\u201a';
    public static final char LEFT_DOUBLE_QUOTE = '\u201c';
    public static final char RIGHT_DOUBLE_QUOTE = '\u201d';
    public static final char LOW_DOUBLE_QUOTE = '\u201e';
    public static final char LEFT_GUILLEMET = '\u00ab';
    /**
     * Holds the same char as LEFT_GUILLEMET, so either name gives the same value.
     */
    public static final char LEFT_GUILLEMET_ALIAS = '\u00ab';
    public static final char RIGHT_GUILLEMET = '\u00bb';
    /**
     * Holds the same char as RIGHT_GUILLEMET, so either name gives the same value.
     */
    public static final char RIGHT_GUILLEMET_ALIAS = '\u00bb';
    public static final char DOUBLE_DAGGER = '\u2021';
    public static final char PRIME = '\u2032';
    public static final char DOUBLE_PRIME = '\u2033';
    public static final char DEGREE = '\u00b0';
    public static final char ELLIPSIS = '\u2026';
    public static final char EM_DASH = '\u2014';
    public static final char EN_DASH = '\u2013';
    public static final char EURO = '\u20ac';
    public static final char CENT = '\u00a2';
    public static final char POUND = '\u00a3';
    public static final char DOLLAR = '$';
    public static final char MIDDLE_DOT = '\u00b7';
    public static final char NBSP = '\u00a0';
    public static final char DAGGER = '\u2020';
    public static final char PLUS_MINUS = '\u00b1';
    public static final char TRADEMARK = '\u2122';
    public static final char REGISTERED = '\u00ae';
    public static final char SECTION = '\u00a7';
    public static final char QUOTE_DOUBLE = '\"';
    public static final char PILCROW = '\u00b6';
    public static final char ONE_HALF = '\u00bd';
    public static final char NOT_EQUAL_TO = '\u2260';
    public static final char ALMOST_EQUAL_TO = '\u2248';
    public static final char TIMES = '\u00d7';
    /**
     * Built through the int constructor, whose body is empty like the no-argument one, so the
     * argument has no effect.
     */
    public static final Typography INSTANCE = new Typography(0);

    public Typography() {}

    /**
     * Empty body; it exists only as a place for annotations.
     */
    public static void annotationHolder() {}

    /**
     * The body is empty; only the deprecation annotations matter, since they carry a message, a
     * replacement expression and the version the warning starts from.
     */
    @DeprecatedApi(message = "This constant has a typo in the name. Use rightGuillemet instead.", replaceWith = @ReplaceWith(expression = "Typography.rightGuillemet", imports = {}))
    @DeprecatedSince(warningSince = "1.6")
    public static void deprecatedRightGuillemet() {}

    @DeprecatedApi(message = "This constant has a typo in the name. Use leftGuillemet instead.", replaceWith = @ReplaceWith(expression = "Typography.leftGuillemet", imports = {}))
    @DeprecatedSince(warningSince = "1.6")
    public static void deprecatedLeftGuillemet() {}

    public static void otherAnnotationHolder() {}

    public Typography(int i) {}
}
