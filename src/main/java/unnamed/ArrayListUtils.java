package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * {@code ArrayList} related utility methods.
 *
 */
public final class ArrayListUtils {

	/**
	 * Convert the {@link Collection} into an {@link ArrayList}. If the collection is already an {@link ArrayList}, it
	 * is returned as is. Otherwise, a new {@link ArrayList} holding its elements is created.
	 */
	public static final <T> ArrayList<T> toArrayList(Collection<?> c) {
		// A null collection throws NullPointerException.
		c.getClass();
		if (c instanceof ArrayList) {
			// Returns the same instance, not a copy, so later changes affect the caller's list.
			return (ArrayList<T>) c;
		}
		// Unchecked cast: elements are not checked against T.
		return new ArrayList<T>((Collection<? extends T>) c);
	}

}
