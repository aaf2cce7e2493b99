package unnamed;

import com.google.common.collect.Sets;
import com.google.common.graph.EndpointPair;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A graph answered from the predecessors and successors of each node: a subclass gives its nodes
 * and, for a node of the graph, its neighbours; every other query is worked out from those. A node
 * that is not in the graph throws IllegalArgumentException.
 */
public abstract class AdjacencyGraph<N> implements Graph<N> {
  public final GraphConfig<N> config;

  public AdjacencyGraph(GraphConfig<N> config) {
    this.config = config;
  }

  /** The nodes with an edge to node (in an undirected graph, its adjacent nodes). */
  public abstract Set<N> predecessorsOfNode(N node);

  /** The nodes node has an edge to (in an undirected graph, its adjacent nodes). */
  public abstract Set<N> successorsOfNode(N node);

  /** The number of edges. */
  public long edgeCount() {
    long degrees = 0;
    for (N node : nodes()) {
      degrees += outDegree(node);
    }
    // In an undirected graph each edge counts at both ends (a self-loop twice at its one node).
    return isDirected() ? degrees : degrees / 2;
  }

  final N checkNode(N node) {
    if (!nodes().contains(node)) {
      throw new IllegalArgumentException("Node " + node + " is not an element of this graph.");
    }
    return node;
  }

  @Override
  public boolean isDirected() {
    return config.directed;
  }

  @Override
  public boolean allowsSelfLoops() {
    return config.allowsSelfLoops;
  }

  @Override
  public ElementOrdering<N> nodeOrder() {
    return config.nodeOrder;
  }

  @Override
  public ElementOrdering<N> edgeOrder() {
    return ElementOrdering.defaultOrder();
  }

  @Override
  public Set<N> predecessors(N node) {
    return predecessorsOfNode(checkNode(node));
  }

  @Override
  public Set<N> successors(N node) {
    return successorsOfNode(checkNode(node));
  }

  @Override
  public Set<N> adjacentNodes(N node) {
    checkNode(node);
    return isDirected() ? Sets.union(predecessorsOfNode(node), successorsOfNode(node)) : successorsOfNode(node);
  }

  /** Every edge once: ordered pairs in a directed graph, unordered ones otherwise. */
  @Override
  public Set<EndpointPair<N>> edges() {
    return new AbstractSet<EndpointPair<N>>() {
      @Override
      public Iterator<EndpointPair<N>> iterator() {
        Set<EndpointPair<N>> edges = new LinkedHashSet<>();
        for (N node : nodes()) {
          for (N successor : successorsOfNode(node)) {
            edges.add(isDirected() ? EndpointPair.ordered(node, successor) : EndpointPair.unordered(node, successor));
          }
        }
        return edges.iterator();
      }

      @Override
      public int size() {
        return (int) Math.min(Integer.MAX_VALUE, edgeCount());
      }

      @Override
      public boolean contains(@CheckForNull Object o) {
        return o instanceof EndpointPair && hasEdgeConnecting((EndpointPair<N>) o);
      }
    };
  }

  @Override
  public Set<EndpointPair<N>> incidentEdges(N node) {
    checkNode(node);
    Set<EndpointPair<N>> edges = new LinkedHashSet<>();
    if (isDirected()) {
      for (N predecessor : predecessorsOfNode(node)) {
        edges.add(EndpointPair.ordered(predecessor, node));
      }
      for (N successor : successorsOfNode(node)) {
        edges.add(EndpointPair.ordered(node, successor));
      }
    } else {
      for (N adjacent : successorsOfNode(node)) {
        edges.add(EndpointPair.unordered(node, adjacent));
      }
    }
    return edges;
  }

  /** In an undirected graph a self-loop counts twice. */
  @Override
  public int degree(N node) {
    if (isDirected()) {
      return predecessors(node).size() + successors(node).size();
    }
    Set<N> adjacent = successors(node);
    return adjacent.size() + (adjacent.contains(node) ? 1 : 0);
  }

  @Override
  public int inDegree(N node) {
    return isDirected() ? predecessors(node).size() : degree(node);
  }

  @Override
  public int outDegree(N node) {
    return isDirected() ? successors(node).size() : degree(node);
  }

  @Override
  public boolean hasEdgeConnecting(N nodeU, N nodeV) {
    return nodes().contains(nodeU) && successorsOfNode(nodeU).contains(nodeV);
  }

  /** An unordered pair never matches an edge of a directed graph. */
  @Override
  public boolean hasEdgeConnecting(EndpointPair<N> endpoints) {
    if (!endpoints.isOrdered() && isDirected()) {
      return false;
    }
    return hasEdgeConnecting(endpoints.nodeU(), endpoints.nodeV());
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    return graphEquals(this, object);
  }

  @Override
  public int hashCode() {
    return edges().hashCode();
  }

  /** Graphs are equal when both or neither are directed and they have the same nodes and edges. */
  public static boolean graphEquals(Graph<?> graph, @CheckForNull Object object) {
    if (object == graph) {
      return true;
    }
    if (!(object instanceof Graph)) {
      return false;
    }
    Graph<?> other = (Graph<?>) object;
    return graph.isDirected() == other.isDirected()
        && graph.nodes().equals(other.nodes())
        && graph.edges().equals(other.edges());
  }
}
