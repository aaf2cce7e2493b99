package unnamed;

import com.google.common.graph.EndpointPair;

import java.util.Set;

/**
 * The queries every graph answers: its nodes and edges, how they are ordered, and the neighbours,
 * degrees and edges of each node.
 */
public interface GraphBase<N> extends SubGraph<N> {
  @Override
  Set<N> nodes();

  @Override
  Set<EndpointPair<N>> edges();

  boolean isDirected();

  boolean allowsSelfLoops();

  ElementOrdering<N> nodeOrder();

  ElementOrdering<N> edgeOrder();

  Set<N> adjacentNodes(N node);

  Set<N> predecessors(N node);

  Set<N> successors(N node);

  Set<EndpointPair<N>> incidentEdges(N node);

  int degree(N node);

  int inDegree(N node);

  int outDegree(N node);

  boolean hasEdgeConnecting(N nodeU, N nodeV);

  boolean hasEdgeConnecting(EndpointPair<N> endpoints);
}
