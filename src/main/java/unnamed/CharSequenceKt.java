/*
 * Static helpers over a CharSequence that collect its characters into a sorted set, sum selector
 * results as BigDecimal or BigInteger, and pick the largest or smallest character by a selector or
 * a comparator. Most methods first call getClass() on each reference argument, so a null argument
 * throws NullPointerException before any work is done. The by-selector searches read characters
 * through charAtIndex and run their own loops. The plain and comparator searches hand the work to
 * CharSequenceAggregates.
 */
package unnamed;

import kotlin.ReplaceWith;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

public class CharSequenceKt extends Base {
    public CharSequenceKt() {
        super(0);
    }

    /**
     * The int argument is ignored, and both constructors pass 0 to Base.
     */
    public CharSequenceKt(int i) {
        super(0);
    }

    public static final SortedSet<Character> toSortedCharSet(CharSequence chars) {
        chars.getClass();
        // TreeSet keeps characters in natural Character order and drops duplicates, so the
        // characters of "hello" would end up as e, h, l, o.
        SortedSet set = new TreeSet();
        CharSequenceAggregates.toCollection(chars, set);
        return set;
    }

    public static final BigDecimal sumOfBigDecimal(CharSequence chars, Block<? super Character, ? extends BigDecimal> selector) {
        chars.getClass();
        selector.getClass();
        // The sum starts at zero, so an empty sequence returns 0. Each index adds the value
        // CharSelectors.selectAt gives for it, so selector values 1.5 and 2.25 for "ab" sum to
        // 3.75.
        BigDecimal sum = BigDecimal.valueOf(0L);
        sum.getClass();

        for (int index = 0; index < chars.length(); ++index) {
            sum = sum.add(CharSelectors.selectAt(chars, index, selector));
            sum.getClass();
        }

        return sum;
    }

    public static final BigInteger sumOfBigInteger(CharSequence chars, Block<? super Character, ? extends BigInteger> selector) {
        chars.getClass();
        selector.getClass();
        // This is the same loop as the BigDecimal sum, but with BigInteger arithmetic, so the
        // total cannot overflow. Empty input returns 0.
        BigInteger sum = BigInteger.valueOf(0L);
        sum.getClass();

        for (int index = 0; index < chars.length(); ++index) {
            sum = sum.add(CharSelectors.selectAt(chars, index, selector));
            sum.getClass();
        }

        return sum;
    }

    @DeprecatedApi(
            message = "Use maxByOrNull instead.",
            replaceWith = @ReplaceWith(
                    expression = "this.maxByOrNull(selector)",
                    imports = {}
            )
    )
    @DeprecatedSince(
            errorSince = "1.5",
            warningSince = "1.4",
            hiddenSince = "1.6"
    )
    public static final <R extends Comparable<? super R>> Character findMaxCharBy(CharSequence chars, Block<? super Character, ? extends R> selector) {
        // A zero result returns null before charAtIndex(chars, 0) is reached.
        if (SelectorChecks.lengthOf(chars, selector) == 0) {
            return null;
        } else {
            char maxChar = charAtIndex(chars, 0);
            int length = chars.length();
            // A single character is returned without calling the selector at all.
            if (length - 1 == 0) {
                return Character.valueOf(maxChar);
            } else {
                R maxElem = selector.invoke(maxChar);
                int index = 1;

                int lastIndex = length - 1;
                if (1 <= lastIndex) {
                    while(true) {
                        char e = charAtIndex(chars, index);
                        R v = selector.invoke(e);
                        // Only a strictly greater key replaces the current best, so ties keep the
                        // earliest character. With selector Character::toLowerCase over "aBb", the
                        // result is 'B' at index 1, not 'b'.
                        if (maxElem.compareTo(v) < 0) {
                            maxChar = e;
                            maxElem = v;
                        }

                        // The loop visits indices 1 through length - 1 inclusive and calls the
                        // selector once per character, so a sequence of length n costs n selector
                        // calls.
                        if (index == lastIndex) {
                            break;
                        }

                        ++index;
                    }
                }

                return maxChar;
            }
        }
    }

    @DeprecatedApi(
            message = "Use minByOrNull instead.",
            replaceWith = @ReplaceWith(
                    expression = "this.minByOrNull(selector)",
                    imports = {}
            )
    )
    @DeprecatedSince(
            errorSince = "1.5",
            warningSince = "1.4",
            hiddenSince = "1.6"
    )
    public static final <R extends Comparable<? super R>> Character findMinCharBy(CharSequence chars, Block<? super Character, ? extends R> selector) {
        if (SelectorChecks.lengthOf(chars, selector) == 0) {
            return null;
        } else {
            char minChar = charAtIndex(chars, 0);
            int length = chars.length();
            if (length - 1 == 0) {
                return Character.valueOf(minChar);
            } else {
                R minElem = selector.invoke(minChar);
                int index = 1;

                int lastIndex = length - 1;
                if (1 <= lastIndex) {
                    while(true) {
                        char e = charAtIndex(chars, index);
                        R v = selector.invoke(e);
                        // This mirrors the max search with the comparison reversed, so ties again
                        // keep the earliest character among those with the smallest key.
                        if (minElem.compareTo(v) > 0) {
                            minChar = e;
                            minElem = v;
                        }

                        if (index == lastIndex) {
                            break;
                        }

                        ++index;
                    }
                }

                return minChar;
            }
        }
    }

    @DeprecatedApi(
            message = "Use maxOrNull instead.",
            replaceWith = @ReplaceWith(
                    expression = "this.maxOrNull()",
                    imports = {}
            )
    )
    @DeprecatedSince(
            errorSince = "1.5",
            warningSince = "1.4",
            hiddenSince = "1.6"
    )
    public static final Character maxCharOrNull(CharSequence chars) {
        chars.getClass();
        // The result comes entirely from CharSequenceAggregates.maxOrNull once the null check
        // passes.
        return CharSequenceAggregates.maxOrNull(chars);
    }

    @DeprecatedApi(
            message = "Use maxWithOrNull instead.",
            replaceWith = @ReplaceWith(
                    expression = "this.maxWithOrNull(comparator)",
                    imports = {}
            )
    )
    @DeprecatedSince(
            errorSince = "1.5",
            warningSince = "1.4",
            hiddenSince = "1.6"
    )
    public static final Character maxCharWith(CharSequence chars, Comparator<? super Character> comparator) {
        chars.getClass();
        comparator.getClass();
        // Both arguments are null-checked before the caller's comparator is handed unchanged to
        // CharSequenceAggregates.maxWithOrNull.
        return CharSequenceAggregates.maxWithOrNull(chars, comparator);
    }

    @DeprecatedApi(
            message = "Use minOrNull instead.",
            replaceWith = @ReplaceWith(
                    expression = "this.minOrNull()",
                    imports = {}
            )
    )
    @DeprecatedSince(
            errorSince = "1.5",
            warningSince = "1.4",
            hiddenSince = "1.6"
    )
    public static final Character minCharOrNull(CharSequence chars) {
        chars.getClass();
        // After the null check, the result comes from CharSequenceAggregates.minOrNull.
        return CharSequenceAggregates.minOrNull(chars);
    }

    @DeprecatedApi(
            message = "Use minWithOrNull instead.",
            replaceWith = @ReplaceWith(
                    expression = "this.minWithOrNull(comparator)",
                    imports = {}
            )
    )
    @DeprecatedSince(
            errorSince = "1.5",
            warningSince = "1.4",
            hiddenSince = "1.6"
    )
    public static final Character minCharWith(CharSequence chars, Comparator<? super Character> comparator) {
        chars.getClass();
        comparator.getClass();
        return CharSequenceAggregates.minWithOrNull(chars, comparator);
    }

    public static final char charAtIndex(CharSequence chars, int index) {
        chars.getClass();
        // CharSequence.charAt throws IndexOutOfBoundsException for an index outside 0 to length -
        // 1, and no extra bounds check is made here.
        return chars.charAt(index);
    }
}
