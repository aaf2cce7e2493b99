package unnamed;

/**
 * A graph that holds the nodes and edges another graph shows.
 */
public interface GraphBackend<N> extends Graph<N> {
}
