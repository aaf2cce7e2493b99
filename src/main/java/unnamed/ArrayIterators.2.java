package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Each factory returns a new iterator instance over the array it is given, one per primitive
 * element type. Repeated calls on the same array give separate iterator objects.
 */
public final class ArrayIterators {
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
}
