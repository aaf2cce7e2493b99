package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A graph that never changes: the connections of each node, in node order, and the number of
 * edges, given when it is made.
 */
public final class FixedGraphBackend<N> extends AdjacencyGraph<N> implements GraphBackend<N> {
  public final Map<N, ? extends NodeConnections<N, ?>> connections;
  public final long edgeCount;

  public FixedGraphBackend(GraphConfig<N> config, Map<N, ? extends NodeConnections<N, ?>> connections, long edgeCount) {
    super(config);
    this.connections = connections;
    this.edgeCount = edgeCount;
  }

  @Override
  public Set<N> nodes() {
    return connections.keySet();
  }

  @Override
  public Set<N> predecessorsOfNode(N node) {
    return connections.get(node).predecessors();
  }

  @Override
  public Set<N> successorsOfNode(N node) {
    return connections.get(node).successors();
  }

  @Override
  public long edgeCount() {
    return edgeCount;
  }
}
