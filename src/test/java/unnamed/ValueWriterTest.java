package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ValueWriterTest {
    private static final Tag STR = new Tag("tag:yaml.org,2002:str");
    private static final Tag SEQ = new Tag("tag:yaml.org,2002:seq");
    private static final Tag MAP = new Tag("tag:yaml.org,2002:map");

    private static ValueWriter writer() {
        ValueWriter writer = new ValueWriter() {
            @Override public ValueWriter add(boolean value) { return this; }
            @Override public ValueWriter add(double value) { return this; }
            @Override public ValueWriter add(int value) { return this; }
            @Override public ValueWriter add(long value) { return this; }
            @Override public ValueWriter add(String value) { return this; }
            @Override public ValueWriter add(byte[] value) { return this; }
            @Override public ValueWriter add(float value) { return this; }
        };
        final ValueWriter w = writer;
        writer.exactSerializers.put(String.class, value -> w.createDefaultNode(STR, (String) value));
        writer.assignableSerializers.put(List.class, value -> w.createIterableNode(SEQ, (List<?>) value, EmitterOptions.Mode.AUTO));
        writer.assignableSerializers.put(Map.class, value -> w.createMapNode(MAP, (Map<?, ?>) value, EmitterOptions.Mode.AUTO));
        writer.assignableSerializers.put(null, value -> w.createDefaultNode(STR, String.valueOf(value)));
        return writer;
    }

    @Test
    public void nestedCollectionGivesBlockModeUnlessWriterModeSet() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("k", Arrays.asList("x"));
        assertEquals(EmitterOptions.Mode.BLOCK, ((MapNode) writer().serializeAndReset(map)).mode);
        ValueWriter writer = writer();
        writer.setMode(EmitterOptions.Mode.FLOW);
        assertEquals(EmitterOptions.Mode.FLOW, ((MapNode) writer.serializeAndReset(map)).mode);
    }
}
