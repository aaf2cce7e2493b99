/*
 * Tests a small dependency-injection setup built from ComponentSpec. DependencyCycles rejects
 * cycles and duplicate value providers. LazyValue and LazySetProvider create values on demand, and
 * ScopedContainer refuses lookups that do not match a component's declared dependencies.
 * ComponentRuntime gathers specs from registrars and added components, wires them, and fails at
 * build time when a required provider is missing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ComponentsTest {

    interface A {}

    interface B {}

    /**
     * Builds a lazy spec that provides one interface, has the given dependencies and whose factory
     * returns "x"; the raw cast is needed to fit the class into the Class<? super Object> set.
     */
    private static ComponentSpec<Object> spec(Class<?> provides, int type, DependencySpec... deps) {
        Set<Class<? super Object>> interfaces = new HashSet<>();
        interfaces.add((Class) provides);
        return new ComponentSpec<>(interfaces, new HashSet<>(Arrays.asList(deps)), ComponentSpec.LAZY, type, c -> "x");
    }

    @Test
    public void cycleAndDuplicateProvidersAreRejected() {
        List<ComponentSpec<?>> ok = new ArrayList<>();
        ok.add(spec(A.class, ComponentSpec.VALUE, new DependencySpec(B.class, DependencySpec.REQUIRED)));
        ok.add(spec(B.class, ComponentSpec.VALUE));
        // A requires B, and B has no dependencies, so the check passes.
        DependencyCycles.check(ok);

        List<ComponentSpec<?>> cycle = new ArrayList<>(ok);
        // An optional dependency of B on A still closes a cycle and is rejected.
        cycle.set(1, spec(B.class, ComponentSpec.VALUE, new DependencySpec(A.class, DependencySpec.OPTIONAL)));
        try {
            DependencyCycles.check(cycle);
            fail();
        } catch (IllegalStateException expected) {
        }

        List<ComponentSpec<?>> twice = new ArrayList<>(ok);
        // A second value provider of B is refused with IllegalArgumentException.
        twice.add(spec(B.class, ComponentSpec.VALUE));
        try {
            DependencyCycles.check(twice);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // Several set components may provide the same interface.
        DependencyCycles.check(Arrays.asList(spec(B.class, ComponentSpec.SET), spec(B.class, ComponentSpec.SET)));
    }

    @Test
    public void lazyProvidersAskOnceAndSetProviderTakesLateAdditions() {
        AtomicInteger calls = new AtomicInteger();
        LazyValue<Integer> lazy = new LazyValue<>(calls::incrementAndGet);
        // The supplier has not run yet, and the first get then runs it once; the second get reuses
        // the stored 1.
        assertEquals(0, calls.get());
        assertEquals(Integer.valueOf(1), lazy.get());
        assertEquals(Integer.valueOf(1), lazy.get());

        LazySetProvider<String> set = new LazySetProvider<>(Collections.singletonList(() -> "a"));
        set.add(() -> "b");
        // A provider added after construction shows up in the next get, and so does one added
        // after an earlier get.
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), set.get());
        set.add(() -> "c");
        assertTrue(set.get().contains("c"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void scopedContainerRefusesUndeclaredDependencies() {
        ComponentSpec<Object> a = spec(A.class, ComponentSpec.VALUE, new DependencySpec(B.class, DependencySpec.SET));
        // A declares B only as a set dependency, so asking for a single-value provider of B
        // throws.
        new ScopedContainer(a, null).getProvider(B.class);
    }

    @Test
    public void runtimeWiresDependenciesAndSets() {
        Set<Class<? super Object>> aInterfaces = new HashSet<>();
        aInterfaces.add((Class) A.class);
        ComponentSpec<Object> a = new ComponentSpec<>(aInterfaces,
                new HashSet<>(Arrays.asList(new DependencySpec(B.class, DependencySpec.REQUIRED),
                        new DependencySpec(String.class, DependencySpec.SET))),
                ComponentSpec.LAZY, ComponentSpec.VALUE,
                c -> "A(" + c.getProvider(B.class).get() + "," + c.getSetProvider(String.class).get().size() + ")");
        B b = new B() {
            @Override
            public String toString() {
                return "b";
            }
        };
        // Runnable::run runs any submitted work inline on the calling thread.
        ComponentRuntime runtime = ComponentRuntime.builder(Runnable::run)
                .addRegistrar(() -> Collections.singletonList(ComponentSpec.forInstance(b, B.class)))
                .addComponent(a)
                .build();
        // A's factory receives the registered B ("b") and an empty set of strings, since nothing
        // provides String.
        assertEquals("A(b,0)", runtime.getProvider(A.class).get());
        // The lazy value component is built once and then shared.
        assertSame(runtime.getProvider(A.class).get(), runtime.getProvider(A.class).get());
        // A set type that no component provides yields an empty set rather than an error.
        assertTrue(runtime.getSetProvider(Integer.class).get().isEmpty());
    }

    @Test(expected = MissingDependencyException.class)
    public void missingRequiredDependencyFailsRegistration() {
        // B is required but nothing provides it, so build throws MissingDependencyException.
        ComponentRuntime.builder(Runnable::run)
                .addComponent(spec(A.class, ComponentSpec.VALUE, new DependencySpec(B.class, DependencySpec.REQUIRED)))
                .build();
    }
}
