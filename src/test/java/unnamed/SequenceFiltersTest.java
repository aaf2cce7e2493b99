/*
 * Covers four filtering helpers. DistinctIterator keeps the first element per key.
 * FilteredIterable drops the elements its predicate matches. EnumEntryList answers lookups by
 * ordinal but only for its own enum type. FilteredTokenQueue collects comment tokens of one line
 * type while handing back the other tokens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class SequenceFiltersTest {
    /**
     * Exhausts an iterator into a list, in iteration order.
     */
    private static <T> List<T> drain(Iterator<T> iterator) {
        List<T> out = new ArrayList<>();
        while (iterator.hasNext()) {
            out.add(iterator.next());
        }
        return out;
    }

    @Test
    public void distinctIteratorKeepsFirstElementPerKey() {
        Iterator<String> source = Arrays.asList("apple", "avocado", "banana", "blueberry", "cherry").iterator();
        // The key is the first letter; "avocado" and "blueberry" repeat earlier keys and are
        // dropped.
        DistinctIterator<String, Character> distinct = new DistinctIterator<>(source, s -> s.charAt(0));
        assertEquals(Arrays.asList("apple", "banana", "cherry"), drain(distinct));
        assertFalse(distinct.hasNext());
    }

    @Test
    public void filteredIterableSkipsElementsMatchingThePredicate() {
        Maybe<Integer> numbers = () -> Arrays.asList(1, 2, 3, 4, 5).iterator();
        // The predicate matches even numbers, which FilteredIterable removes, so only the odd ones
        // remain.
        FilteredIterable<Integer> odd = new FilteredIterable<>(numbers, n -> n % 2 == 0);
        assertEquals(Arrays.asList(1, 3, 5), drain(odd.iterator()));
        // Each iterator walks the source again.
        assertEquals(Arrays.asList(1, 3, 5), drain(odd.iterator()));
    }

    enum Color { RED, GREEN, BLUE }

    enum Other { RED }

    @Test
    public void enumEntriesAnswerByOrdinal() {
        // The entries wrap the values() array, so the index of each constant is its ordinal.
        EnumEntryList<Color> entries = EnumEntrySupport.enumEntries(Color.values());
        assertEquals(3, entries.size());
        assertEquals(Color.BLUE, entries.get(2));
        assertEquals(1, entries.indexOf(Color.GREEN));
        assertTrue(entries.contains(Color.RED));
        // The raw List cast allows passing a constant of another enum. Other.RED has ordinal 0
        // like Color.RED, yet it is neither found nor indexed, so lookup does not match on ordinal
        // alone.
        assertFalse(((List<?>) entries).contains(Other.RED));
        assertEquals(-1, ((List<?>) entries).indexOf(Other.RED));
    }

    @Test
    public void commentQueueCollectsOnlyFilteredComments() {
        Position at = new Position();
        // The same position serves as start and end, because these tests do not look at positions.
        Token block = new CommentToken(LineType.BLOCK, at, at);
        Token inline = new CommentToken(LineType.IN_LINE, at, at);
        Token blockTwo = new CommentToken(LineType.BLOCK, at, at);
        // An anonymous token that is not a comment, so the queue must return it instead of
        // collecting it.
        Token other = new Token(at, at) {
            @Override
            public TokenType getTokenType() {
                return TokenType.SequenceEnd;
            }
        };
        // The queue holds blockTwo followed by other and collects only BLOCK comments.
        FilteredTokenQueue queue = new FilteredTokenQueue(new java.util.ArrayDeque<>(Arrays.asList(blockTwo, other)), LineType.BLOCK);
        // An IN_LINE comment does not match the filter, so it comes straight back and nothing is
        // collected.
        assertEquals(inline, queue.nextToken(inline));
        assertFalse(queue.hasCollected());
        // A filtered comment is collected, and so is the one at the queue head; the next token follows.
        assertEquals(other, queue.nextToken(block));
        assertTrue(queue.hasCollected());
        List<CommentRecord> records = queue.drainCollected();
        // The two records come from block and blockTwo, and draining empties the collected list.
        assertEquals(2, records.size());
        assertFalse(queue.hasCollected());
    }
}
