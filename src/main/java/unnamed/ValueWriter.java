package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for writers.
 *
 * Each add returns a writer, so calls can be chained. Any add may throw IOException.
 */
public abstract class ValueWriter {

    /**
     * Current context
     */
    public WriterContext context;

    /**
     * The exact classes mapped to serializers
     */
    public final Map<Class<?>, ValueSerializer> exactSerializers = new HashMap<>();

    /**
     * Assignable classes
     */
    public final Map<Class<?>, ValueSerializer> assignableSerializers = new LinkedHashMap<>();

    /**
     * The serializer used for null values
     */
    public ValueSerializer defaultSerializer;

    /**
     * Objects already visited, mapped to their nodes
     */
    public final Map<Object, Node> visited = new IdentityHashMap<Object, Node>() {
        private static final long serialVersionUID = -5576159264232131854L;

        @Override
        public Node put(Object key, Node value) {
            // Every node is stored wrapped in a ReferenceNode, so later lookups return the
            // wrapper, never the node passed in.
            return super.put(key, new ReferenceNode(value));
        }
    };

    /**
     * True if this writer is sealed
     */
    public boolean sealed = false;

    /**
     * The current target object
     */
    public Object currentValue;

    /**
     * The default node style
     */
    public EmitterOptions.Style style = EmitterOptions.Style.PLAIN;

    /**
     * The default writing mode
     */
    public EmitterOptions.Mode mode = EmitterOptions.Mode.AUTO;

    /**
     * Serialize and reset
     *
     * @param value The value to write
     * @return The node
     */
    public Node serializeAndReset(Object value) {
        // Clearing visited keeps nodes from this value from being reused by the next call.
        final Node node = serializeValue(value);
        visited.clear();
        currentValue = null;
        return node;
    }

    /**
     * Serialize
     *
     * @param value The value to write
     * @return The node
     */
    public final Node serializeValue(Object value) {
        // currentValue is what createMapNode and createIterableNode register in visited; nested
        // calls overwrite it.
        currentValue = value;
        // Lookup is by identity, so a shared or self-referencing object returns its earlier node
        // instead of recursing again.
        if (visited.containsKey(currentValue)) return visited.get(currentValue);
        if (value == null) return defaultSerializer.serialize(null);
        final Class<?> aClass = value.getClass();
        // An exact class match wins. Assignable entries are tried in registration order and the
        // first instance match wins, so register subtypes before supertypes.
        if(exactSerializers.containsKey(aClass)) return exactSerializers.get(aClass).serialize(value);
        for(Class<?> assignableClass : assignableSerializers.keySet()) {
            // A null key is a catch-all, used only after no class matches.
            if (assignableClass == null) continue;
            if(assignableClass.isInstance(value)) return assignableSerializers.get(assignableClass).serialize(value);
        }
        if (assignableSerializers.containsKey(null)) return assignableSerializers.get(null).serialize(value);
        return exactSerializers.get(null).serialize(value);
    }

    /**
     * Creates a default node
     *
     * @param tag   The node tag
     * @param value The value
     * @return The node
     */
    public Node createDefaultNode(Tag tag, String value) {
        return createNode(tag, value, style);
    }

    /**
     * Creates a node with a given style
     *
     * @param tag   The node tag
     * @param value The value
     * @param style The node style
     * @return The node
     */
    public Node createNode(Tag tag, String value, EmitterOptions.Style style) {
        // A null style falls back to the writer default.
        if (style == null) style = this.style;
        return new ScalarNode(tag, true, value, null, null, style);
    }

    /**
     * Creates a map node with a given mode
     *
     * @param tag   The node tag
     * @param map   The map contents
     * @param mode  The node mode
     * @return The node
     */
    public Node createMapNode(Tag tag, Map<?, ?> map, EmitterOptions.Mode mode) {
        final ArrayList<NodePair> list = new ArrayList<>(map.size());
        final MapNode mapNode = new MapNode(tag, list, mode);
        // Registered before the entries are serialized, because the recursive calls overwrite
        // currentValue and a cycle back to this map must find it.
        visited.put(currentValue, mapNode);
        // Flow style only if all keys and values are simple scalars
        EmitterOptions.Mode simpleKeyMode = EmitterOptions.Mode.FLOW;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            final Node keyNode = serializeValue(entry.getKey());
            final Node valueNode = serializeValue(entry.getValue());
            // Any non-simple key or value forces BLOCK; an empty map stays FLOW.
            if (!(keyNode instanceof ScalarNode && ((ScalarNode) keyNode).isSimple())) simpleKeyMode = EmitterOptions.Mode.BLOCK;
            if (!(valueNode instanceof ScalarNode && ((ScalarNode) valueNode).isSimple())) simpleKeyMode = EmitterOptions.Mode.BLOCK;
            list.add(new NodePair(keyNode, valueNode));
        }
        // An explicit mode is kept. AUTO takes the writer's mode, or the computed one when that is
        // also AUTO.
        if (mode == EmitterOptions.Mode.AUTO) {
            if (this.mode != EmitterOptions.Mode.AUTO) {
                mapNode.setMode(this.mode);
            } else {
                mapNode.setMode(simpleKeyMode);
            }
        }
        return mapNode;
    }

    /**
     * Creates an iterable node with a given mode
     *
     * @param tag      The node tag
     * @param iterable The iterable contents
     * @param mode     The node mode
     * @return The node
     */
    public Node createIterableNode(Tag tag, Iterable<?> iterable, EmitterOptions.Mode mode) {
        // Only a capacity hint: a list's size, else 10.
        final int defSize = (iterable instanceof List<?>)
                ? ((List<?>) iterable).size()
                : 10;
        final ArrayList<Node> list = new ArrayList<>(defSize);
        final ListNode collectionNode = new ListNode(tag, list, mode);
        // Registered before the elements are serialized, for the same reason as in createMapNode.
        visited.put(currentValue, collectionNode);
        EmitterOptions.Mode flowStyle = EmitterOptions.Mode.FLOW;
        for (Object value : iterable) {
            final Node node = serializeValue(value);
            if (!(node instanceof ScalarNode && ((ScalarNode) node).isSimple())) flowStyle = EmitterOptions.Mode.BLOCK;
            list.add(node);
        }
        if (mode == EmitterOptions.Mode.AUTO) {
            if (this.mode != EmitterOptions.Mode.AUTO) {
                collectionNode.setMode(this.mode);
            } else {
                collectionNode.setMode(flowStyle);
            }
        }
        return collectionNode;
    }

    /**
     * Sets the context to write to and seals this writer
     *
     * @param context The context to write to
     */
    public void setContext(WriterContext context) {
        this.context = context;
        // Only setContext seals; getContext creates a context lazily without sealing.
        sealed = true;
    }

    /**
     * Tests if this writer is sealed
     *
     * @return True if sealed
     */
    public final boolean isSealed() {
        return sealed;
    }

    /**
     * Gets the writer context, creating it if needed
     *
     * @return The context
     */
    public final WriterContext getContext() {
        if (context == null) {
            context = new WriterContext();
        }
        return context;
    }

    /**
     * Sets the default style
     *
     * @param style The node style
     */
    public void setStyle(EmitterOptions.Style style) {
        this.style = style;
    }

    /**
     * Gets the default style
     *
     * @return The node style
     */
    public EmitterOptions.Style getStyle() {
        return style == null ? EmitterOptions.Style.PLAIN : style;
    }

    /**
     * Sets the default writing mode
     *
     * @param mode The writing mode
     */
    public void setMode(EmitterOptions.Mode mode) {
        this.mode = mode;
    }

    /**
     * Gets the default writing mode
     *
     * @return The writing mode
     */
    public EmitterOptions.Mode getMode() {
        return mode;
    }

    public abstract ValueWriter add(boolean value) throws IOException;

    public abstract ValueWriter add(double value) throws IOException;

    public abstract ValueWriter add(int value) throws IOException;

    public abstract ValueWriter add(long value) throws IOException;

    public abstract ValueWriter add(String value) throws IOException;

    public abstract ValueWriter add(byte[] value) throws IOException;

    public abstract ValueWriter add(float value) throws IOException;
}
