package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

/**
 * The fixed connections of a node of an undirected graph: its adjacent nodes, each with the
 * value of the edge to it.
 */
public final class UndirectedNodeConnections<N, V> implements NodeConnections<N, V> {
  public final Map<N, V> adjacentNodeValues;

  public UndirectedNodeConnections(Map<N, V> adjacentNodeValues) {
    this.adjacentNodeValues = adjacentNodeValues;
  }

  /** Takes an immutable copy of adjacentNodeValues. */
  public static <N, V> UndirectedNodeConnections<N, V> create(Map<N, V> adjacentNodeValues) {
    return new UndirectedNodeConnections<>(ImmutableMap.copyOf(adjacentNodeValues));
  }

  @Override
  public Set<N> adjacentNodes() {
    return adjacentNodeValues.keySet();
  }

  @Override
  public Set<N> predecessors() {
    return adjacentNodes();
  }

  @Override
  public Set<N> successors() {
    return adjacentNodes();
  }
}
