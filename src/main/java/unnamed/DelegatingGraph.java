/*
 * A graph view that owns no data. A subclass supplies the backend through adjacency(), and every
 * query, including the per-node ones, is forwarded to it. Equality and hashing are derived,
 * through AdjacencyGraph.graphEquals and the edge set, rather than delegated.
 */
package unnamed;

import com.google.common.graph.EndpointPair;

import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A graph that answers every query from the graph {@link #adjacency()} gives.
 */
public abstract class DelegatingGraph<N> implements Graph<N> {

  // The int argument is ignored.
  public DelegatingGraph(int unused) {
  }

  /** The graph that holds the nodes and edges. */
  public abstract GraphBackend<N> adjacency();

  @Override
  public Set<N> nodes() {
    // adjacency() is called anew for each query and nothing is cached, so a change in the backend,
    // or a different backend returned, shows up on the next call.
    return adjacency().nodes();
  }

  @Override
  public Set<EndpointPair<N>> edges() {
    return adjacency().edges();
  }

  @Override
  public boolean isDirected() {
    return adjacency().isDirected();
  }

  @Override
  public boolean allowsSelfLoops() {
    return adjacency().allowsSelfLoops();
  }

  @Override
  public ElementOrdering<N> nodeOrder() {
    return adjacency().nodeOrder();
  }

  @Override
  public ElementOrdering<N> edgeOrder() {
    return adjacency().edgeOrder();
  }

  @Override
  public Set<N> adjacentNodes(N node) {
    // The node is passed through without any check here, so the backend decides what a node that
    // is not in the graph yields.
    return adjacency().adjacentNodes(node);
  }

  @Override
  public Set<N> predecessors(N node) {
    return adjacency().predecessors(node);
  }

  @Override
  public Set<N> successors(N node) {
    return adjacency().successors(node);
  }

  @Override
  public Set<EndpointPair<N>> incidentEdges(N node) {
    return adjacency().incidentEdges(node);
  }

  @Override
  public int degree(N node) {
    return adjacency().degree(node);
  }

  @Override
  public int inDegree(N node) {
    return adjacency().inDegree(node);
  }

  @Override
  public int outDegree(N node) {
    return adjacency().outDegree(node);
  }

  @Override
  public boolean hasEdgeConnecting(N nodeU, N nodeV) {
    return adjacency().hasEdgeConnecting(nodeU, nodeV);
  }

  @Override
  public boolean hasEdgeConnecting(EndpointPair<N> endpoints) {
    return adjacency().hasEdgeConnecting(endpoints);
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    // Equality rests entirely on AdjacencyGraph.graphEquals with this view as the first argument,
    // so hashCode below must stay consistent with whatever that comparison treats as equal.
    return AdjacencyGraph.graphEquals(this, object);
  }

  @Override
  public int hashCode() {
    // Graphs with equal edge sets get the same hash. Nodes that have no edges do not appear in
    // edges(), so they do not affect it.
    return edges().hashCode();
  }
}
