package unnamed;

import java.util.Set;

/**
 * The neighbours of one node of a graph and the values of the edges to them. In an undirected
 * graph, predecessors and successors are both the adjacent nodes.
 */
public interface NodeConnections<N, V> {
  Set<N> adjacentNodes();

  Set<N> predecessors();

  Set<N> successors();
}
