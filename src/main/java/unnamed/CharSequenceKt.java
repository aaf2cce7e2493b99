package unnamed;

import kotlin.ReplaceWith;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Char-sequence helpers. Entry points call getClass() on their arguments, so a null argument fails
 * at once with NullPointerException.
 */
public class CharSequenceKt extends Base {
    public CharSequenceKt() {
        super(0);
    }

    /**
     * The int argument is ignored, and both constructors pass 0 to super.
     */
    public CharSequenceKt(int i) {
        super(0);
    }

    public static final SortedSet<Character> toSortedCharSet(CharSequence $this$toSortedSet) {
        $this$toSortedSet.getClass();
        // TreeSet sorts by char value and drops duplicates, so "banana" gives [a, b, n].
        SortedSet set = new TreeSet();
        CharSequenceAggregates.toCollection($this$toSortedSet, set);
        return set;
    }

    public static final BigDecimal sumOfBigDecimal(CharSequence $this$sumOf, Block<? super Character, ? extends BigDecimal> selector) {
        $this$sumOf.getClass();
        selector.getClass();
        // The sum starts at zero, so an empty sequence returns zero rather than null.
        BigDecimal sum = BigDecimal.valueOf(0L);
        sum.getClass();

        for (int index = 0; index < $this$sumOf.length(); ++index) {
            // Results are added in index order. A null selector result makes add throw
            // NullPointerException.
            sum = sum.add(CharSelectors.selectAt($this$sumOf, index, selector));
            sum.getClass();
        }

        return sum;
    }

    public static final BigInteger sumOfBigInteger(CharSequence $this$sumOf, Block<? super Character, ? extends BigInteger> selector) {
        $this$sumOf.getClass();
        selector.getClass();
        // Same zero start and null behaviour as the BigDecimal version.
        BigInteger sum = BigInteger.valueOf(0L);
        sum.getClass();

        for (int index = 0; index < $this$sumOf.length(); ++index) {
            sum = sum.add(CharSelectors.selectAt($this$sumOf, index, selector));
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
    public static final <R extends Comparable<? super R>> Character findMaxCharBy(CharSequence $this$maxByOrNull, Block<? super Character, ? extends R> selector) {
        // When this check gives zero, null is returned without calling the selector.
        if (SelectorChecks.lengthOf($this$maxByOrNull, selector) == 0) {
            return null;
        } else {
            char maxChar = charAtIndex($this$maxByOrNull, 0);
            int length = $this$maxByOrNull.length();
            // A single char is returned without ever invoking the selector.
            if (length - 1 == 0) {
                return Character.valueOf(maxChar);
            } else {
                R maxElem = selector.invoke(maxChar);
                int index = 1;

                int lastIndex = length - 1;
                if (1 <= lastIndex) {
                    while(true) {
                        char e = charAtIndex($this$maxByOrNull, index);
                        R v = selector.invoke(e);
                        // The strict comparison keeps the earliest char on ties. With a constant
                        // selector over "ab", 'a' is returned.
                        if (maxElem.compareTo(v) < 0) {
                            maxChar = e;
                            maxElem = v;
                        }

                        // Breaking at lastIndex before incrementing keeps index from running past
                        // the end of the sequence.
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
    public static final <R extends Comparable<? super R>> Character findMinCharBy(CharSequence $this$minByOrNull, Block<? super Character, ? extends R> selector) {
        if (SelectorChecks.lengthOf($this$minByOrNull, selector) == 0) {
            return null;
        } else {
            char minChar = charAtIndex($this$minByOrNull, 0);
            int length = $this$minByOrNull.length();
            if (length - 1 == 0) {
                return Character.valueOf(minChar);
            } else {
                R minElem = selector.invoke(minChar);
                int index = 1;

                int lastIndex = length - 1;
                if (1 <= lastIndex) {
                    while(true) {
                        char e = charAtIndex($this$minByOrNull, index);
                        R v = selector.invoke(e);
                        // The strict comparison keeps the earliest of equally small chars,
                        // mirroring the max version.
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
    public static final Character maxCharOrNull(CharSequence $this$max) {
        $this$max.getClass();
        return CharSequenceAggregates.maxOrNull($this$max);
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
    public static final Character maxCharWith(CharSequence $this$maxWith, Comparator<? super Character> comparator) {
        $this$maxWith.getClass();
        comparator.getClass();
        return CharSequenceAggregates.maxWithOrNull($this$maxWith, comparator);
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
    public static final Character minCharOrNull(CharSequence $this$min) {
        $this$min.getClass();
        return CharSequenceAggregates.minOrNull($this$min);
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
    public static final Character minCharWith(CharSequence $this$minWith, Comparator<? super Character> comparator) {
        $this$minWith.getClass();
        comparator.getClass();
        return CharSequenceAggregates.minWithOrNull($this$minWith, comparator);
    }

    /**
     * The index goes straight to charAt, so an out-of-range index fails there instead of yielding
     * null.
     */
    public static final char charAtIndex(CharSequence $this$getOrNull, int index) {
        $this$getOrNull.getClass();
        return $this$getOrNull.charAt(index);
    }
}
