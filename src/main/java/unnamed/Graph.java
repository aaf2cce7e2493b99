/*
 * Graph interface that redeclares GraphBase's queries, from node and edge sets and their orderings
 * to per-node neighbours, incident edges, degrees and edge tests. It also declares equals and
 * hashCode as part of its contract, with equals taking a nullable argument. DoNotMock directs
 * tests to real instances made by GraphBuilder, and NonNullByDefault makes every other parameter
 * and result non-null by default.
 */
package unnamed;

import com.google.common.graph.EndpointPair;
import com.google.errorprone.annotations.DoNotMock;

import java.util.Set;

import javax.annotation.CheckForNull;

@DoNotMock("Use GraphBuilder to create a real instance")
@NonNullByDefault
public interface Graph<N> extends GraphBase<N> {
  @Override
  Set<N> nodes();

  @Override
  Set<EndpointPair<N>> edges();

  @Override
  boolean isDirected();

  @Override
  boolean allowsSelfLoops();

  @Override
  ElementOrdering<N> nodeOrder();

  @Override
  ElementOrdering<N> edgeOrder();

  @Override
  Set<N> adjacentNodes(N node);

  @Override
  Set<N> predecessors(N node);

  @Override
  Set<N> successors(N node);

  @Override
  Set<EndpointPair<N>> incidentEdges(N node);

  @Override
  int degree(N node);

  @Override
  int inDegree(N node);

  @Override
  int outDegree(N node);

  @Override
  boolean hasEdgeConnecting(N nodeU, N nodeV);

  @Override
  boolean hasEdgeConnecting(EndpointPair<N> endpoints);

  @Override
  boolean equals(@CheckForNull Object object);

  @Override
  int hashCode();
}
