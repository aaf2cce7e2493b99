/*
 * Keeps a growable list of floats in the inherited elements array. Only the first size slots hold
 * values; the rest is spare capacity. Each insert first calls ensureCapacity, moves the tail only
 * when not writing at the end, writes the new values and then raises size. Single-element removals
 * go through removeAt, which closes the gap and lowers size. The bulk add, remove and retain
 * methods are built on insertArray, insertAll, removeValue and removeAt, so they share those index
 * checks.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;

public final class FloatArrayList extends FloatList {
   // Bit 0 of flags selects the default capacity of 16.
   public FloatArrayList(int initialCapacity, int flags, DefaultConstructorMarker marker) {
      // Example: the no-argument constructor passes flags 1, so the list starts with 16 slots,
      // while flags 0 with initialCapacity 5 starts with 5.
      super((flags & 1) != 0 ? 16 : initialCapacity);
   }

   public final boolean insertArray(int index, float[] items) {
      // Calling getClass on the argument throws NullPointerException for a null array before any
      // state changes.
      items.getClass();
      // An index equal to size appends; anything outside 0..size goes to Preconditions3.fail
      // instead.
      if (index >= 0 && index <= this.size) {
         // An empty array changes nothing and reports false.
         if (items.length == 0) {
            return false;
         } else {
            // Growing must come before reading elements, because ensureCapacity may replace the
            // array.
            this.ensureCapacity(this.size + items.length);
            float[] array = this.elements;
            if (index != this.size) {
               FloatArrays.copyRange(array, array, index + items.length, index, this.size);
            }

            FloatArrays.copyInto(items, array, index, 0, 0, 12, null);
            this.size = this.size + items.length;
            return true;
         }
      } else {
         Preconditions3.fail("");
         return false;
      }
   }

   public final boolean retainAllValues(float[] items) {
      items.getClass();
      int oldSize = this.size;
      float[] array = this.elements;

      // Walks from the end, so removeAt shifting later elements left never skips one that has not
      // been checked yet.
      for (int i = oldSize - 1; i > -1; i--) {
         float e = array[i];
         int found = -1;
         for (int j = 0; j < items.length; j++) {
            // Because this is a plain == comparison, a NaN element is never matched and is always
            // removed, while -0.0f and 0.0f match each other.
            if (items[j] == e) {
               found = j;
               break;
            }
         }

         if (found < 0) {
            this.removeAt(i);
         }
      }

      if (oldSize != this.size) {
         return true;
      } else {
         return false;
      }
   }

   public final boolean append(float element) {
      this.ensureCapacity(this.size + 1);
      float[] array = this.elements;
      int index = this.size;
      array[index] = element;
      this.size = index + 1;
      return true;
   }

   public final void ensureCapacity(int newCapacity) {
      float[] array = this.elements;
      if (array.length < newCapacity) {
         // Grows by at least half the current length, so repeated appends do not copy every time.
         // Example: capacity 16 needing 17 becomes max(17, 24) = 24, and capacity 0 needing 1
         // becomes 1.
         this.elements = Arrays.copyOf(array, Math.max(newCapacity, array.length * 3 / 2));
      }
   }

   public final boolean insertAll(int index, FloatList elements) {
      elements.getClass();
      if (index >= 0 && index <= this.size) {
         // An empty source list leaves this list unchanged and returns false.
         if (elements.size == 0) {
            return false;
         } else {
            this.ensureCapacity(this.size + elements.size);
            float[] array = this.elements;
            if (index != this.size) {
               FloatArrays.copyRange(array, array, index + elements.size, index, this.size);
            }

            FloatArrays.copyRange(elements.elements, array, index, 0, elements.size);
            this.size = this.size + elements.size;
            return true;
         }
      } else {
         Preconditions3.fail("");
         return false;
      }
   }

   public final void addAll(FloatList elements) {
      elements.getClass();
      this.insertAll(this.size, elements);
   }

   public final void clear() {
      // Only size is reset; the array keeps its capacity and old values, which later inserts
      // overwrite.
      this.size = 0;
   }

   public final void appendArray(float[] elements) {
      elements.getClass();
      this.insertArray(this.size, elements);
   }

   public final void trimToSize(int newSize) {
      // Never shrinks below the current size. Example: with size 10 and newSize 4 the target is
      // 10, so a 16-slot array is cut to 10.
      int target = Math.max(newSize, this.size);
      float[] array = this.elements;
      if (array.length > target) {
         this.elements = Arrays.copyOf(array, target);
      }
   }

   public final void push(float element) {
      this.append(element);
   }

   public final float removeAt(int index) {
      // Unlike insert, the index must be strictly below size, since it has to name an existing
      // element.
      if (index >= 0 && index < this.size) {
         float[] array = this.elements;
         float removed = array[index];
         // Removing the last element needs no shift.
         if (index != this.size - 1) {
            FloatArrays.copyRange(array, array, index, index + 1, this.size);
         }

         this.size--;
         return removed;
      } else {
         Preconditions3.fail("Index must be between 0 and size");
         return 0.0F;
      }
   }

   public final void removeRange(int start, int end) {
      // start and end may each equal size; an end below start goes to ArgumentErrors.fail, and an
      // empty range changes nothing.
      if (start >= 0 && start <= this.size) {
         if (end >= 0 && end <= this.size) {
            if (end < start) {
               ArgumentErrors.fail("The end index must be < start index");
            } else {
               if (end != start) {
                  // When the range reaches the end, only size shrinks. Example: size 10, start 2,
                  // end 5 moves elements 5..9 down to 2 and leaves size 7.
                  if (end < this.size) {
                     float[] array = this.elements;
                     FloatArrays.copyRange(array, array, start, end, this.size);
                  }

                  this.size = this.size - (end - start);
               }
            }
         } else {
            Preconditions3.fail("Index must be between 0 and size");
         }
      } else {
         Preconditions3.fail("Index must be between 0 and size");
      }
   }

   public final void insert(int index, float element) {
      if (index >= 0 && index <= this.size) {
         this.ensureCapacity(this.size + 1);
         float[] array = this.elements;
         if (index != this.size) {
            FloatArrays.copyRange(array, array, index + 1, index, this.size);
         }

         array[index] = element;
         this.size++;
      } else {
         Preconditions3.fail("Index must be between 0 and size");
      }
   }

   public final void removeEach(FloatList elements) {
      elements.getClass();
      float[] values = elements.elements;
      int count = elements.size;

      // Removes one matching occurrence for each value in the argument, so a repeated value
      // removes repeated copies.
      for (int i = 0; i < count; i++) {
         this.removeValue(values[i]);
      }
   }

   public final boolean appendAllList(FloatList elements) {
      elements.getClass();
      return this.insertAll(this.size, elements);
   }

   public final void fillZero() {
      // An empty list returns early, so fill never runs on an empty range.
      if (this.size == 0) {
         return;
      }

      FloatFills.fill(this.elements, 0, this.size);
   }

   public final int capacity() {
      return this.elements.length;
   }

   public final boolean removeValue(float element) {
      int index = this.indexOf(element);
      // A negative index is treated as not found, and the list is left unchanged.
      if (index >= 0) {
         this.removeAt(index);
         return true;
      }

      return false;
   }

   public final void discard(float element) {
      this.removeValue(element);
   }

   public final void sort() {
      if (this.size == 0) {
         return;
      }

      // Only the used part, from 0 to size, is passed for sorting.
      FloatArrays.sortRange(this.elements, 0, this.size);
   }

   public final boolean addArray(float[] elements) {
      elements.getClass();
      return this.insertArray(this.size, elements);
   }

   public final boolean removeAllOf(FloatList elements) {
      elements.getClass();
      int oldSize = this.size;
      // last is -1 for an empty argument, so the loop is skipped and false is returned. Example:
      // this [1, 2, 2] with argument [2] removes one 2, leaving [1, 2] and returning true.
      int last = elements.size - 1;
      if (0 <= last) {
         int i = 0;

         while (true) {
            this.removeValue(elements.get(i));
            if (i == last) {
               break;
            }

            i++;
         }
      }

      if (oldSize != this.size) {
         return true;
      } else {
         return false;
      }
   }

   public final float set(int index, float element) {
      // The index must name an existing element; the previous value is returned.
      if (index >= 0 && index < this.size) {
         float[] array = this.elements;
         float old = array[index];
         array[index] = element;
         return old;
      } else {
         Preconditions3.fail("Index must be between 0 and size");
         return 0.0F;
      }
   }

   public final boolean removeAllOf(float[] elements) {
      elements.getClass();
      int oldSize = this.size;

      for (float it : elements) {
         this.removeValue(it);
      }

      if (oldSize != this.size) {
         return true;
      } else {
         return false;
      }
   }

   public final boolean retainAllOf(FloatList elements) {
      elements.getClass();
      int oldSize = this.size;
      float[] array = this.elements;

      // Uses the same backward walk as retainAllValues, but membership is decided by the argument
      // list's contains.
      for (int i = oldSize - 1; -1 < i; i--) {
         if (!elements.contains(array[i])) {
            this.removeAt(i);
         }
      }

      if (oldSize != this.size) {
         return true;
      } else {
         return false;
      }
   }

   public final void removeEach(float[] elements) {
      elements.getClass();

      for (float it : elements) {
         this.removeValue(it);
      }
   }

   // Uses the current size as newSize when bit 0 of mask is set.
   public static void trimToSizeDefault(FloatArrayList list, int newSize, int mask, Object marker) {
      // Example: mask 1 with any newSize trims to the current size, so capacity equals size
      // afterwards.
      list.trimToSize((mask & 1) != 0 ? list.size : newSize);
   }

   public FloatArrayList(int initialCapacity, int flags) {
      super(initialCapacity);
   }

   public FloatArrayList(int initialCapacity) {
      super(initialCapacity);
   }

   public FloatArrayList() {
      this(0, 1, null);
   }
}
