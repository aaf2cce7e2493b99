/*
 * Presents a graph whose adjacency comes from a fixed backend built once. copyOf returns an
 * existing ImmutableGraph unchanged; otherwise it takes the source's config, builds a per-node
 * connection map, and records the edge count, then wraps these in a FixedGraphBackend. The Builder
 * collects nodes and edges in an editable graph, and build hands that graph to copyOf.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.errorprone.annotations.Immutable;

/**
 * {@link Graph} whose contents never change.
 *
 * @param <N> Node parameter type
 */
@Immutable(containerOf = "N")
@ExperimentalApi
public class ImmutableGraph<N> extends DelegatingGraph<N> {

    public final GraphBackend<N> graph;

    public ImmutableGraph(GraphBackend<N> graph) {
        super(0);
        this.graph = graph;
    }

    public static <N> NodeConnections<N, GraphMarkers.EdgePresence> nodeEdges(Graph<N> graph, N node) {
        // Every neighbor maps to the same EDGE_EXISTS marker, since edges carry no value of their
        // own.
        final var edges = new FunctionHelpers.ConstantFunction<>(GraphMarkers.EdgePresence.EDGE_EXISTS);
        if (graph.isDirected()){
            // Directed nodes are built from their incident edges; undirected nodes get a map from
            // each predecessor to the marker.
            return DirectedNodeConnections.create(node, graph.incidentEdges(node), edges);
        }
        return UndirectedNodeConnections.create(Maps.asMap(graph.predecessors(node), edges::apply));
    }

    @Deprecated
    public static <N> ImmutableGraph<N> asImmutable(ImmutableGraph<N> graph) {
        // getClass() only throws NullPointerException for a null argument; otherwise the same
        // instance is returned.
        graph.getClass();
        return graph;
    }

    public static <N> ImmutableMap<N, NodeConnections<N, GraphMarkers.EdgePresence>> buildEdgeMap(Graph<N> graph){
        final ImmutableMap.Builder<N, NodeConnections<N, GraphMarkers.EdgePresence>> builder = ImmutableMap.builder();
        for (final N node : graph.nodes()) {
            builder.put(node, nodeEdges(graph, node));
        }
        // buildOrThrow throws if the same node was put twice.
        return builder.buildOrThrow();
    }

    public static <N> ImmutableGraph<N> copyOf(Graph<N> graph) {
        // An already immutable graph is shared, not copied.
        if (graph instanceof ImmutableGraph) {
            return (ImmutableGraph<N>) graph;
        }
        final var config = GraphConfig.from(graph);
        final var edgeMap = buildEdgeMap(graph);
        // The edge count is read once here and stored with the snapshot.
        final var size = graph.edges().size();
        return new ImmutableGraph<>(new FixedGraphBackend<>(config, edgeMap, size));
    }

    @Override
    public GraphBackend<N> adjacency() {
        return this.graph;
    }
    @Override
    public ElementOrdering<N> nodeOrder() {
        // Node order is the default order whatever ordering the source graph used.
        return ElementOrdering.defaultOrder();
    }

    public static class Builder<N> {

        public final EditableGraph<N> mutableGraph;

        public Builder(GraphConfig<N> config) {
            final var builderConfig = config.copy();
            // The default node order is set on the result of config.copy(), not on the config
            // passed in.
            builderConfig.withNodeOrder(ElementOrdering.defaultOrder());
            this.mutableGraph = new EditableGraphImpl<>(builderConfig);
        }

        /**
         * @param graph The part to add
         * @return this builder
         */
        public Builder<N> addGraph(SubGraph<N> graph) {
            this.mutableGraph.addAll(graph);
            return this;
        }

        /**
         * Adds an edge to the builder
         *
         * @param source Edge source
         * @param target Edge target
         * @return this builder
         */
        public Builder<N> putEdge(N source, N target) {
            this.mutableGraph.putEdge(source, target);
            return this;
        }

        /**
         * Adds a new node to the graph.
         *
         * @param node Node to add
         * @return this builder
         */
        public Builder<N> addNode(N node) {
            this.mutableGraph.addNode(node);
            return this;
        }

        public ImmutableGraph<N> build() {
            // Each call snapshots the builder's current nodes and edges through copyOf.
            return ImmutableGraph.copyOf(this.mutableGraph);
        }
    }
}
