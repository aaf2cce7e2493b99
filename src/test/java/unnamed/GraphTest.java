/*
 * Checks an immutable graph that is either built with a builder or copied from an editable graph.
 * Directed graphs keep edge direction in successors, predecessors and connection checks.
 * Undirected self-loops count twice toward degree. Graphs of different classes are equal, with
 * equal hashes, when their contents match. Self-loops are refused unless the config allows them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.graph.EndpointPair;

import java.util.Set;

import org.junit.Test;

public class GraphTest {

    @Test
    public void immutableCopyKeepsDirectionOfEdges() {
        // The true argument makes the graph directed: a→b, b→c, and an isolated node d.
        ImmutableGraph.Builder<String> builder = new ImmutableGraph.Builder<>(new GraphConfig<String>(true));
        builder.putEdge("a", "b").putEdge("b", "c").addNode("d");
        ImmutableGraph<String> graph = builder.build();

        assertEquals(Set.of("b"), graph.successors("a"));
        assertEquals(Set.of("b"), graph.predecessors("c"));
        // For b, adjacent nodes unite its predecessor a and its successor c.
        assertEquals(Set.of("a", "c"), graph.adjacentNodes("b"));
        assertEquals(2, graph.degree("b"));
        assertEquals(0, graph.degree("d"));
        assertEquals(2, graph.edges().size());
        assertTrue(graph.hasEdgeConnecting("a", "b"));
        assertFalse(graph.hasEdgeConnecting("b", "a"));
        // An unordered pair never matches an edge of a directed graph.
        assertFalse(graph.hasEdgeConnecting(EndpointPair.unordered("a", "b")));
        // Copying a graph that is already immutable returns the same instance.
        assertSame(graph, ImmutableGraph.copyOf(graph));
    }

    @Test
    public void undirectedSelfLoopCountsTwiceAndGraphsCompareByContent() {
        GraphConfig<Integer> config = new GraphConfig<>(false);
        config.allowsSelfLoops = true;
        EditableGraphImpl<Integer> editable = new EditableGraphImpl<>(config);
        editable.putEdge(1, 1);
        editable.putEdge(1, 2);
        ImmutableGraph<Integer> graph = ImmutableGraph.copyOf(editable);

        // Node 1's self-loop counts 2 and its edge to 2 counts 1, so the degree is 3.
        assertEquals(3, graph.degree(1));
        // In an undirected graph, predecessors are simply the neighbours.
        assertEquals(Set.of(1), graph.predecessors(2));
        assertEquals(2, graph.edges().size());
        // Undirected edges match whatever the order of their endpoints.
        assertTrue(graph.edges().contains(EndpointPair.unordered(2, 1)));
        assertEquals(editable, graph);
        assertEquals(graph.hashCode(), editable.hashCode());
    }

    @Test(expected = IllegalArgumentException.class)
    public void selfLoopIsRefusedWhenNotAllowed() {
        // A directed config without allowsSelfLoops rejects an x-to-x edge.
        new EditableGraphImpl<String>(new GraphConfig<String>(true)).putEdge("x", "x");
    }
}
