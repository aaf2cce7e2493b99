package unnamed;

import com.google.common.graph.EndpointPair;

import java.util.Set;

/**
 * Nodes and the edges between them, as added to a graph in one go.
 */
public interface SubGraph<N> {
  Set<N> nodes();

  Set<EndpointPair<N>> edges();
}
