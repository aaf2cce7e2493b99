package unnamed;

import com.google.common.graph.EndpointPair;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A graph that grows: nodes keep the order they were added in, and so do the neighbours of each
 * node. In an undirected graph an edge is stored at both its nodes.
 */
public final class EditableGraphImpl<N> extends AdjacencyGraph<N> implements EditableGraph<N> {
  public final Map<N, Set<N>> predecessorSets = new LinkedHashMap<>();
  public final Map<N, Set<N>> successorSets = new LinkedHashMap<>();

  public EditableGraphImpl(GraphConfig<N> config) {
    super(config);
  }

  @Override
  public Set<N> nodes() {
    return Collections.unmodifiableSet(successorSets.keySet());
  }

  @Override
  public Set<N> predecessorsOfNode(N node) {
    return Collections.unmodifiableSet(predecessorSets.get(node));
  }

  @Override
  public Set<N> successorsOfNode(N node) {
    return Collections.unmodifiableSet(successorSets.get(node));
  }

  @Override
  public boolean addNode(N node) {
    node.getClass();
    if (successorSets.containsKey(node)) {
      return false;
    }
    successorSets.put(node, new LinkedHashSet<>());
    predecessorSets.put(node, isDirected() ? new LinkedHashSet<>() : successorSets.get(node));
    return true;
  }

  /** A self-loop throws IllegalArgumentException when the graph does not allow them. */
  @Override
  public boolean putEdge(N source, N target) {
    if (!allowsSelfLoops() && source.equals(target)) {
      throw new IllegalArgumentException("Cannot add self-loop edge on node " + source + ", as self-loops are not allowed.");
    }
    addNode(source);
    addNode(target);
    boolean added = successorSets.get(source).add(target);
    if (isDirected()) {
      predecessorSets.get(target).add(source);
    } else {
      successorSets.get(target).add(source);
    }
    return added;
  }

  @Override
  public void addAll(SubGraph<N> graph) {
    for (N node : graph.nodes()) {
      addNode(node);
    }
    for (EndpointPair<N> edge : graph.edges()) {
      putEdge(edge.nodeU(), edge.nodeV());
    }
  }
}
