/*
 * Walks a CharSequence by index with charAt. The four extreme helpers share one pattern: they seed
 * with the char at index 0 and scan from index 1, comparing either by char code or by a caller's
 * Comparator on boxed Characters.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;

/**
 * Aggregates over the chars of a sequence. The min and max helpers return null for an empty
 * sequence and keep the first of several equal chars.
 */
public final class CharSequenceAggregates {

    /**
     * Adds every char of the sequence, in order, to destination and returns destination.
     */
    public static <C extends Collection<? super Character>> C toCollection(CharSequence chars, C destination) {
        // Each char is boxed to a Character and added once per occurrence, so a list gets
        // duplicates while a set keeps one.
        for (int index = 0; index < chars.length(); index++) {
            destination.add(chars.charAt(index));
        }
        return destination;
    }

    public static Character maxOrNull(CharSequence chars) {
        if (chars.length() == 0) {
            return null;
        }
        char max = chars.charAt(0);
        for (int index = 1; index < chars.length(); index++) {
            char c = chars.charAt(index);
            // Plain char comparison is by UTF-16 code unit: for "bAz" max starts at 'b' (98),
            // skips 'A' (65), then becomes 'z' (122).
            if (max < c) {
                max = c;
            }
        }
        return max;
    }

    public static Character minOrNull(CharSequence chars) {
        if (chars.length() == 0) {
            return null;
        }
        char min = chars.charAt(0);
        for (int index = 1; index < chars.length(); index++) {
            char c = chars.charAt(index);
            if (min > c) {
                min = c;
            }
        }
        return min;
    }

    public static Character maxWithOrNull(CharSequence chars, Comparator<? super Character> comparator) {
        if (chars.length() == 0) {
            return null;
        }
        char max = chars.charAt(0);
        for (int index = 1; index < chars.length(); index++) {
            char c = chars.charAt(index);
            // Max is replaced only when the comparator ranks c strictly above it, so a comparator
            // that calls every char equal returns the first char.
            if (comparator.compare(max, c) < 0) {
                max = c;
            }
        }
        return max;
    }

    public static Character minWithOrNull(CharSequence chars, Comparator<? super Character> comparator) {
        if (chars.length() == 0) {
            return null;
        }
        char min = chars.charAt(0);
        for (int index = 1; index < chars.length(); index++) {
            char c = chars.charAt(index);
            // Min is replaced only when the comparator ranks it strictly above c, so ties keep the
            // earlier char.
            if (comparator.compare(min, c) > 0) {
                min = c;
            }
        }
        return min;
    }
}
