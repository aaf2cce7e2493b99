/*
 * Builds iterators over arrays: a generic Iterator for object arrays, and Kotlin primitive
 * iterators whose typed next methods return primitives instead of boxed values. Each nested
 * iterator follows the same scheme. An int cursor starts at 0. hasNext compares the cursor with
 * the array length, and the typed next reads the element at the cursor and then advances it. The
 * array is stored by reference, so writes made to it after the iterator is built show up in later
 * reads. Asking for an element past the end throws NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.BooleanIterator;
import kotlin.collections.ByteIterator;
import kotlin.collections.CharIterator;
import kotlin.collections.DoubleIterator;
import kotlin.collections.FloatIterator;
import kotlin.collections.IntIterator;
import kotlin.collections.LongIterator;
import kotlin.collections.ShortIterator;
import org.jetbrains.annotations.NotNull;

public final class ArrayIterators {

    /**
     * Iteration starts at index 0; an empty array gives an iterator whose hasNext is false from
     * the start. A null array is not rejected here, because the constructor only stores it, so the
     * NullPointerException comes on the first hasNext or next.
     */
    public static final <T> Iterator<T> iteratorOf(T[] array) {
        return new ArrayIterator<>(array);
    }

   @NotNull
   public static final CharIterator charIterator(@NotNull char[] array) {
      return new CharArrayIterator(array);
   }

   @NotNull
   public static final ShortIterator shortIterator(@NotNull short[] array) {
      return new ShortArrayIterator(array);
   }

   @NotNull
   public static final IntIterator intIterator(@NotNull int[] array) {
      return new IntArrayIterator(array);
   }

   @NotNull
   public static final LongIterator longIterator(@NotNull long[] array) {
      return new LongArrayIterator(array);
   }

   @NotNull
   public static final DoubleIterator doubleIterator(@NotNull double[] array) {
      return new DoubleArrayIterator(array);
   }

   @NotNull
   public static final ByteIterator byteIterator(@NotNull byte[] array) {
      return new ByteArrayIterator(array);
   }

   @NotNull
   public static final FloatIterator floatIterator(@NotNull float[] array) {
      return new FloatArrayIterator(array);
   }

   @NotNull
   public static final BooleanIterator booleanIterator(@NotNull boolean[] array) {
      return new BooleanArrayIterator(array);
   }

   /** Walks the array in order; the array is held, not copied. */
   static final class ArrayIterator<T> implements Iterator<T> {
      private final T[] array;
      /**
       * Index of the next element to return. It starts at 0 and only grows, so each iterator makes
       * a single pass and cannot be reset.
       */
      private int index;

      ArrayIterator(T[] array) {
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         return index < array.length;
      }

      @Override
      public T next() {
         // Checked explicitly so that running off the end gives NoSuchElementException rather than
         // ArrayIndexOutOfBoundsException; for a two-element array, a third call throws with the
         // message "2".
         if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
         // Post-increment returns the element at the current index and moves the cursor in the
         // same step.
         return array[index++];
      }
   }

   static final class CharArrayIterator extends CharIterator {
      private final char[] array;
      private int index;

      CharArrayIterator(char[] array) {
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         return index < array.length;
      }

      @Override
      public char nextChar() {
         // Same end-of-array rule as ArrayIterator.next, with the index as the message.
         if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
         return array[index++];
      }
   }

   static final class IntArrayIterator extends IntIterator {
      private final int[] array;
      private int index;

      IntArrayIterator(int[] array) {
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         return index < array.length;
      }

      @Override
      public int nextInt() {
         if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
         return array[index++];
      }
   }

   static final class LongArrayIterator extends LongIterator {
      private final long[] array;
      private int index;

      LongArrayIterator(long[] array) {
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         return index < array.length;
      }

      @Override
      public long nextLong() {
         // Same cursor rule: for an array of length n, the call made when the index equals n
         // throws.
         if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
         return array[index++];
      }
   }

   static final class DoubleArrayIterator extends DoubleIterator {
      private final double[] array;
      private int index;

      DoubleArrayIterator(double[] array) {
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         return index < array.length;
      }

      @Override
      public double nextDouble() {
         if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
         return array[index++];
      }
   }

   static final class ByteArrayIterator extends ByteIterator {
      private final byte[] array;
      private int index;

      ByteArrayIterator(byte[] array) {
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         return index < array.length;
      }

      @Override
      public byte nextByte() {
         if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
         return array[index++];
      }
   }

   static final class FloatArrayIterator extends FloatIterator {
      private final float[] array;
      private int index;

      FloatArrayIterator(float[] array) {
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         return index < array.length;
      }

      @Override
      public float nextFloat() {
         if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
         return array[index++];
      }
   }

   static final class BooleanArrayIterator extends BooleanIterator {
      private final boolean[] array;
      private int index;

      BooleanArrayIterator(boolean[] array) {
         this.array = array;
      }

      @Override
      public boolean hasNext() {
         return index < array.length;
      }

      /**
       * A false element is returned like any other value, so only hasNext marks the end of the
       * array.
       */
      @Override
      public boolean nextBoolean() {
         if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
         return array[index++];
      }
   }
}
