package unnamed;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The shared sequence that yields nothing. Raw, so it can stand for a sequence of any type.
 */
@SuppressWarnings("rawtypes")
public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {}

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
