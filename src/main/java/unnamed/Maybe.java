package unnamed;

import java.util.Iterator;

/**
 * A lazily walked sequence of values: each call to {@link #iterator()} walks it again.
 */
public interface Maybe<T> {
    Iterator<T> iterator();
}
