/*
 * Covers several read-only helpers. SubList is a view whose range over a backing list can be
 * moved. ReadOnlyLazyMap computes values for absent keys without storing them. SingleElementSet
 * must behave like a one-element set, and LinkedNode and SentinelNode are self-linked list nodes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ReadOnlyCollectionsTest {

    @Test
    public void subListShiftsIndexesAndChecksBounds() {
        // A new SubList exposes an empty range, so its size is 0 until setRange is called.
        SubList<String> view = new SubList<>(Arrays.asList("a", "b", "c", "d", "e"));
        assertEquals(0, view.size());
        // Range 1 to 4 is half-open: view index i reads backing index 1 + i, giving b, c, d.
        view.setRange(1, 4);
        assertEquals(Arrays.asList("b", "c", "d"), view);
        try {
            // Index 3 equals the view size, so it is out of bounds even though backing index 4
            // exists.
            view.get(3);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // A start after the end is an IllegalArgumentException; an end of 6, past the backing
            // size of 5, is an IndexOutOfBoundsException.
            view.setRange(3, 2);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            view.setRange(2, 6);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void lazyMapComputesOnlyForAbsentKeys() {
        Map<String, Integer> backing = new HashMap<>();
        backing.put("one", 1);
        backing.put("none", null);
        ReadOnlyLazyMap<String, Integer> map = new ReadOnlyLazyMap<>(backing, String::length);
        assertEquals(Integer.valueOf(1), map.getOrCompute("one"));
        // "none" is present with a null value, so the stored null comes back; computing would have
        // given "none".length(), which is 4.
        assertNull(map.getOrCompute("none"));
        // "three" is absent, so String::length gives 5, but the result is neither kept in the map
        // nor written to the backing map.
        assertEquals(Integer.valueOf(5), map.getOrCompute("three"));
        assertNull(map.get("three"));
        assertFalse(backing.containsKey("three"));
    }

    @Test
    public void singleElementSet() {
        SingleElementSet<String> set = new SingleElementSet<>("x");
        assertTrue(set.contains("x"));
        assertFalse(set.contains("y"));
        assertEquals("[x]", set.toString());
        assertEquals(java.util.Collections.singleton("x"), set);
        assertEquals(Arrays.asList("x"), set.asList());
        Object[] out = new Object[3];
        // copyIntoArray writes the element at the given index and returns the next index, here 1 +
        // 1.
        assertEquals(2, set.copyIntoArray(out, 1));
        assertEquals("x", out[1]);
    }

    @Test
    public void removedNodeLeavesTheList() {
        LinkedNode node = new LinkedNode();
        // A new node links to itself. remove succeeds once and fails after, and the removed node
        // still points to itself.
        assertSame(node, node.getNextNode());
        assertTrue(node.remove());
        assertFalse(node.remove());
        assertSame(node, node.getNextNode());
        SentinelNode head = new SentinelNode();
        assertFalse(head.isRemovable());
        int[] calls = {0};
        // The lambda returns Unit because forEachNode takes a Kotlin function type. A lone
        // sentinel yields no calls.
        head.forEachNode(n -> {
            calls[0]++;
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(0, calls[0]);
    }
}
