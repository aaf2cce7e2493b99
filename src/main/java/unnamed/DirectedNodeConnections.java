package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.google.common.graph.EndpointPair;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The fixed connections of a node of a directed graph: the nodes with an edge to it and the nodes
 * it has an edge to, each with the value of that edge.
 */
public final class DirectedNodeConnections<N, V> implements NodeConnections<N, V> {
  public final Map<N, V> predecessorValues;
  public final Map<N, V> successorValues;

  public DirectedNodeConnections(Map<N, V> predecessorValues, Map<N, V> successorValues) {
    this.predecessorValues = ImmutableMap.copyOf(predecessorValues);
    this.successorValues = ImmutableMap.copyOf(successorValues);
  }

  /**
   * The connections of node given its incident edges; edgeValue gives the value of the edge to
   * each neighbour. A self-loop makes node its own predecessor and successor.
   */
  public static <N, V> DirectedNodeConnections<N, V> create(N node, Set<EndpointPair<N>> incidentEdges, Transformer<? super N, V> edgeValue) {
    Map<N, V> predecessors = new LinkedHashMap<>();
    Map<N, V> successors = new LinkedHashMap<>();
    for (EndpointPair<N> edge : incidentEdges) {
      if (edge.source().equals(node)) {
        successors.put(edge.target(), edgeValue.apply(edge.target()));
      }
      if (edge.target().equals(node)) {
        predecessors.put(edge.source(), edgeValue.apply(edge.source()));
      }
    }
    return new DirectedNodeConnections<>(predecessors, successors);
  }

  @Override
  public Set<N> adjacentNodes() {
    return Sets.union(predecessorValues.keySet(), successorValues.keySet());
  }

  @Override
  public Set<N> predecessors() {
    return predecessorValues.keySet();
  }

  @Override
  public Set<N> successors() {
    return successorValues.keySet();
  }
}
