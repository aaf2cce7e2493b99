package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class AdapterLookupTest {
    static final class NamedFlow implements Flow<Object> {
        final String name;
        final List<Flow<?>> args;

        NamedFlow(String name, Flow<?>... args) {
            this.name = name;
            this.args = Arrays.asList(args);
        }

        @Override public SerialDescriptor getDescriptor() { return null; }
        @Override public Object deserialize(TaskScope decoder) { return null; }
        @Override public void serialize(Encoder encoder, Object value) { }
    }

    /** Declares its serializer as a static method. */
    static final class Plain {
        static final NamedFlow FLOW = new NamedFlow("plain");
        static Flow<?> serializer() { return FLOW; }
    }

    /** Declares its serializer on its Companion, taking its type argument's serializer. */
    static final class Box<T> {
        static final Companion Companion = new Companion();
        static final class Companion {
            Flow<?> serializer(Flow<?> element) { return new NamedFlow("box", element); }
        }
    }

    static final class None {
    }

    static FlowItem item(Class<?> c, FlowItem... args) {
        List<FlowValue> values = new java.util.ArrayList<>();
        for (FlowItem a : args) {
            values.add(a == null ? new FlowValue(null, null) : new FlowValue(AdapterType.INVARIANT, a));
        }
        return new FlowItemRecord(new ClassWrapper(c), values, false);
    }

    @Test
    public void findsStaticAndCompanionFactories() {
        assertSame(Plain.FLOW, FactoryAdapters.fromFactory(new ClassWrapper(Plain.class)));
        NamedFlow box = (NamedFlow) FactoryAdapters.newAdapter(new ClassWrapper(Box.class), Collections.singletonList(Plain.FLOW), false);
        assertEquals("box", box.name);
        assertEquals(Collections.singletonList(Plain.FLOW), box.args);
    }

    @Test
    public void typeItemsResolveArgumentsAndAreCached() {
        FlowItem boxOfPlain = item(Box.class, item(Plain.class));
        NamedFlow first = (NamedFlow) FactoryAdapters.adapterForRaw(boxOfPlain);
        assertEquals(Collections.singletonList(Plain.FLOW), first.args);
        assertSame(first, FactoryAdapters.adapterForRaw(item(Box.class, item(Plain.class))));
        assertNull(FactoryAdapters.adapterForJsonValue(item(Box.class, item(None.class))));
        assertNull(FactoryAdapters.adapterForJsonValue(item(Box.class, (FlowItem) null)));
    }

    @Test
    public void missingSerializerThrowsWithClassName() {
        try {
            FactoryAdapters.adapterForRaw(item(None.class));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(true, e.getMessage().contains(None.class.getName()));
        }
    }

    static Box<? extends Plain> field;

    @Test
    public void javaTypesResolveThroughRawClassAndWildcards() throws Exception {
        Type type = AdapterLookupTest.class.getDeclaredField("field").getGenericType();
        NamedFlow box = (NamedFlow) TypeAdapters.typeAdapter(type);
        assertEquals(Collections.singletonList(Plain.FLOW), box.args);
        assertNull(TypeAdapters.typeAdapterFromType(None.class));
    }
}
