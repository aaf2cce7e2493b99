package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;

import javax.annotation.CheckForNull;

/**
 * Static utility methods pertaining to object arrays.
 */
@UtilityApi
public final class ObjectArrayUtil {

  /**
   * Returns a new array of the given length with the specified component type.
   *
   * @param type the component type
   * @param length the length of the new array
   */
  @SuppressWarnings("unchecked")
  public static <T> T[] newArray(Class<T> type, int length) {
    return (T[]) Array.newInstance(type, length);
  }

  /**
   * Returns a new array of the given length with the same type as {@code reference}.
   */
  public static <T> T[] newArrayLike(T[] reference, int length) {
    return ArrayHelper.newArray(reference, length);
  }

  /**
   * Checks that none of the given elements is null.
   *
   * @return {@code array} is returned as a convenience.
   */
  public static Object[] checkNonNullVarargs(Object... array) {
    return checkAllNonNull(array, array.length);
  }

  /**
   * Checks that the first {@code length} elements of {@code array} are not null.
   *
   * @return {@code array} is returned as a convenience.
   */
  public static Object[] checkAllNonNull(Object[] array, int length) {
    for (int i = 0; i < length; i++) {
      checkNonNullElement(array[i], i);
    }
    return array;
  }

  /**
   * Copies elements in iteration order from index 0 and returns the same array. The array must
   * have room for every element the iterable yields, or the store throws
   * ArrayIndexOutOfBoundsException. Slots past the last element keep their old values.
   */
  public static Object[] fillFromIterable(Iterable<?> iterable, Object[] array) {
    int j = 0;
    for (Object element : iterable) {
      array[j] = element;
      j++;
    }
    return array;
  }

  /**
   * Reuses the given array when it is large enough. Otherwise it allocates one of exactly size
   * elements with the same runtime component type.
   */
  public static <T> T[] toArrayImpl(Collection<?> collection, T[] array) {
    int size = collection.size();
    if (array.length < size) {
      array = ArrayHelper.newArray(array, size);
    }
    fillFromIterable(collection, array);
    // A longer array gets a null just after the last element. For example, size 2 into length 5
    // nulls index 2, and indices 3 and 4 keep their old values.
    if (array.length > size) {
      array[size] = null;
    }
    return array;
  }

  /**
   * Returns a non-null element unchanged. A null is reported to ArgumentFailer with its index, and
   * null is returned if fail returns normally.
   */
  public static Object checkNonNullElement(@CheckForNull Object element, int index) {
    if (element != null) {
      return element;
    }
    ArgumentFailer.fail(Texts.concat("at index ", index));
    return null;
  }

  /** Swaps the values at positions i and j in array. */
  public static void swap(Object[] array, int i, int j) {
      Object temp = array[i];
      array[i] = array[j];
      array[j] = temp;
  }

  /**
   * The result keeps the runtime type of array, with element at index 0 and the old contents
   * shifted up by one.
   */
  public static <T> T[] prepend(@MaybeNull T element, T[] array) {
    T[] dest = ArrayHelper.newArray(array, array.length + 1);
    dest[0] = element;
    System.arraycopy(array, 0, dest, 1, array.length);
    return dest;
  }

  public static <T> T[] append(T[] array, @MaybeNull T element) {
    T[] dest = Arrays.copyOf(array, array.length + 1);
    dest[array.length] = element;
    return dest;
  }

  @SuppressWarnings("unchecked")
  public static <T> T[] concat(T[] array, T[] elements, Class<T> type) {
    // The component type comes from type, not from the inputs, so every element must be assignable
    // to it or arraycopy throws ArrayStoreException.
    T[] result = (T[]) Array.newInstance(type, array.length + elements.length);
    System.arraycopy(array, 0, result, 0, array.length);
    System.arraycopy(elements, 0, result, array.length, elements.length);
    return result;
  }

  public static <T> T[] copyRangeInto(
      Object[] source, int offset, int length,
      T[] dest) {
    // Requires 0 <= offset <= offset + length <= source.length. As in toArrayImpl, a longer dest
    // gets a null at index length.
    IndexChecks.checkPositionIndexes(offset, offset + length, source.length);
    if (dest.length < length) {
      dest = ArrayHelper.newArray(dest, length);
    } else if (dest.length > length) {
      dest[length] = null;
    }
    System.arraycopy(source, offset, dest, 0, length);
    return dest;
  }

  public static Object[] copyRange(
      Object[] source, int offset, int length) {
    IndexChecks.checkPositionIndexes(offset, offset + length, source.length);
    if (length == 0) {
      return new Object[0];
    }
    Object[] dest = new Object[length];
    System.arraycopy(source, offset, dest, 0, length);
    return dest;
  }

  public static Object[] toArray(Collection<?> source) {
    // The array is sized from size() before iterating, so the collection must not yield more
    // elements than it reports.
    return fillFromIterable(source, new Object[source.size()]);
  }
}
