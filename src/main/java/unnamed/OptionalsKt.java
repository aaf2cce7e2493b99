package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import kotlin.sequences.Sequence;

/**
 * Helper functions for {@link Optional}.
 */
public final class OptionalsKt {

    /**
     * Returns the value if present, or the result of {@code defaultFactory} if empty.
     */
    public static <T> T orElseGet(Optional<? extends T> $this, Action<? extends T> defaultFactory) {
        // Both null checks run before any lookup, so a null argument fails with its parameter
        // name.
        if ($this == null) throw new NullPointerException("$this");
        if (defaultFactory == null) throw new NullPointerException("defaultFactory");
        if ($this.isPresent()) {
            return $this.get();
        }
        // The factory runs only when the optional is empty, and its result is returned as is.
        return defaultFactory.invoke();
    }

    /**
     * Returns a singleton or empty list based on presence of value.
     */
    public static <T> List<T> toList(Optional<? extends T> $this) {
        if ($this == null) throw new NullPointerException("$this");
        if ($this.isPresent()) {
            return SingletonListFactory.of($this.get());
        }
        // An empty optional always yields the shared EmptyList.INSTANCE rather than a new list.
        return EmptyList.INSTANCE;
    }

    /**
     * Returns a singleton or empty set based on presence of value.
     */
    public static <T> Set<T> toSet(Optional<? extends T> $this) {
        if ($this == null) throw new NullPointerException("$this");
        if ($this.isPresent()) {
            return SingletonSetFactory.of($this.get());
        }
        // An empty optional always yields the shared EmptySet.INSTANCE rather than a new set.
        return EmptySet.INSTANCE;
    }

    /**
     * Returns the value if present, or {@code null} if empty.
     */
    public static <T> T orNull(Optional<T> $this) {
        if ($this == null) throw new NullPointerException("$this");
        // An empty optional returns null, so callers must handle a null result.
        return $this.orElse(null);
    }

    /**
     * Returns the value if present, or {@code defaultValue} if empty.
     */
    public static <T> T orDefault(Optional<? extends T> $this, T defaultValue) {
        if ($this == null) throw new NullPointerException("$this");
        if ($this.isPresent()) {
            return $this.get();
        }
        return defaultValue;
    }

    /**
     * Adds the value to the destination collection if present.
     */
    @InlineOnly
    public static <T, C extends Collection<? super T>> C toCollection(
            Optional<T> $this, C destination) {
        if ($this == null) throw new NullPointerException("$this");
        if (destination == null) throw new NullPointerException("destination");
        if ($this.isPresent()) {
            // Adds to and returns the same destination; an empty optional leaves it untouched.
            destination.add($this.get());
        }
        return destination;
    }

    /**
     * Returns a sequence over the single element if present, or an empty sequence.
     */
    public static <T> Sequence<T> toSequence(Optional<? extends T> $this) {
        if ($this == null) throw new NullPointerException("$this");
        if ($this.isPresent()) {
            T value = $this.get();
            return new SequenceFactory.SingleElement(value);
        }
        // An empty optional yields the shared EmptySequence.INSTANCE; otherwise it yields a
        // one-element sequence.
        return EmptySequence.INSTANCE;
    }
}
