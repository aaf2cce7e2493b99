/*
 * Presents one array, or two arrays end to end, as Lists that read the passed arrays directly, so
 * later writes to them show through; the lists are fixed-size because AbstractList rejects adds
 * and removes. Empty arrays are short-circuited to the shared empty list or to a single-array
 * view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public class ArrayLists {
	public static <E> List<E> viewOf(E[] custom) {
		if (custom.length == 0) return Collections.emptyList();
		return new ArrayBackedList<>(custom);
	}

	public static <E> List<E> concat(E[] first, E[] second) {
		if (first.length == 0) return viewOf(second);
		if (second.length == 0) return viewOf(first);
		return new ConcatList<>(first, second);
	}

	public static class ConcatList<E> extends AbstractList<E> {
		public final E[] first, second;

		public ConcatList(E[] first, E[] second) {
			this.first = first;
			this.second = second;
		}

		@Override
		public E get(int index) {
			// Negative indexes pass this test and fail in the array access itself; with lengths 3
			// and 2, index 4 reads second[1].
			if (index < first.length) return first[index];
			int secondIndex = index - first.length;
			if (secondIndex < second.length) return second[secondIndex];
			Bounds.outOfBounds(IndexMessages.join("Index: ", index, ", Size: "), size());
			return null;
		}

		@Override
		public int size() {
			return first.length + second.length;
		}
	}
	public static class ArrayBackedList<E> extends AbstractList<E> {
		public final E[] array;

		public ArrayBackedList(E[] array) {
			this.array = array;
		}

		@Override
		public E get(int index) {
			if (index < array.length) return array[index];
			Bounds.outOfBounds(IndexMessages.join("Index: ", index, ", Size: "), size());
			return null;
		}

		@Override
		public int size() {
			return array.length;
		}
	}
}
