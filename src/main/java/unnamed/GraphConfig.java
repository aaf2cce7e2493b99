package unnamed;

/**
 * What a graph is to be: directed or not, whether it allows self-loops, and the order of its
 * nodes.
 */
public final class GraphConfig<N> {
  public final boolean directed;
  public boolean allowsSelfLoops;
  public ElementOrdering<N> nodeOrder = ElementOrdering.defaultOrder();

  public GraphConfig(boolean directed) {
    this.directed = directed;
  }

  /** The configuration of graph. */
  public static <N> GraphConfig<N> from(Graph<N> graph) {
    GraphConfig<N> config = new GraphConfig<>(graph.isDirected());
    config.allowsSelfLoops = graph.allowsSelfLoops();
    config.nodeOrder = graph.nodeOrder();
    return config;
  }

  /** A new configuration with the same settings, to change without touching this one. */
  public GraphConfig<N> copy() {
    GraphConfig<N> config = new GraphConfig<>(directed);
    config.allowsSelfLoops = allowsSelfLoops;
    config.nodeOrder = nodeOrder;
    return config;
  }

  public GraphConfig<N> withNodeOrder(ElementOrdering<N> nodeOrder) {
    this.nodeOrder = nodeOrder;
    return this;
  }
}
