/*
 * Keeps set elements for BaseBuilder in a LinkedHashSet. newBuilder creates an empty set, insert
 * adds each element, builderSize reports the size, and toResult returns the same set unchanged.
 * asBuilder reuses an incoming LinkedHashSet and copies any other Set, so iteration order is kept.
 * The getClass() calls make a null argument fail with NullPointerException.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LinkedHashSetBuilder<E> extends BaseBuilder {
    public final SerialDescriptor helper;

    public LinkedHashSetBuilder(SetBuilder builder) {
        super(builder, 0);
        this.helper = new SetBuilderImpl(builder.elementHelper());
    }

    public Set<E> asSet(LinkedHashSet<E> linkedHashSet) {
        linkedHashSet.getClass();
        return linkedHashSet;
    }

    /**
     * The index i is ignored, and a duplicate e leaves the set unchanged.
     */
    public void addElement(LinkedHashSet<E> linkedHashSet, int i, E e) {
        linkedHashSet.getClass();
        linkedHashSet.add(e);
    }

    @Override
    public Object asBuilder(Object obj) {
        return toLinkedHashSet((Set) obj);
    }

    public int sizeOf(LinkedHashSet<E> linkedHashSet) {
        linkedHashSet.getClass();
        return linkedHashSet.size();
    }

    @Override
    public void checkCapacity(Object obj, int i) {
        ((LinkedHashSet) obj).getClass();
    }

    @Override
    public Object newBuilder() {
        return new LinkedHashSet<>();
    }

    @Override
    public int builderSize(Object obj) {
        return sizeOf((LinkedHashSet) obj);
    }

    public LinkedHashSet<E> newSet() {
        return new LinkedHashSet<>();
    }

    @Override
    public Object toResult(Object obj) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        linkedHashSet.getClass();
        return linkedHashSet;
    }

    @Override
    public SerialDescriptor getHelper() {
        return helper;
    }

    public LinkedHashSet<E> toLinkedHashSet(Set<? extends E> set) {
        set.getClass();
        LinkedHashSet set1;
        if (set instanceof LinkedHashSet) {
            set1 = (LinkedHashSet) set;
        } else {
            set1 = null;
        }
        // A LinkedHashSet argument is returned as-is, so later inserts change the caller's set.
        // Any other Set, such as a HashSet of three items, is copied into a new LinkedHashSet in
        // its iteration order.
        return set1 == null ? new LinkedHashSet<>(set) : set1;
    }

    public void validate(LinkedHashSet<E> linkedHashSet, int i) {
        linkedHashSet.getClass();
    }

    @Override
    public void insert(Object obj, int i, Object obj1) {
        addElement((LinkedHashSet) obj, i, (E) obj1);
    }
}
