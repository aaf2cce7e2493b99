package unnamed;

/**
 * A graph that nodes and edges can be added to.
 */
public interface EditableGraph<N> extends Graph<N> {
  /** Adds node; returns false when it was there already. */
  boolean addNode(N node);

  /** Adds the edge from source to target, and the nodes if missing; false when it was there. */
  boolean putEdge(N source, N target);

  /** Adds the nodes and edges of graph. */
  void addAll(SubGraph<N> graph);
}
