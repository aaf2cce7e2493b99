package unnamed;

/**
 * Values that graphs store for their edges.
 */
public final class GraphMarkers {
  private GraphMarkers() {
  }

  /** The value of an edge of a graph without edge values: it only says the edge is there. */
  public enum EdgePresence {
    EDGE_EXISTS
  }
}
