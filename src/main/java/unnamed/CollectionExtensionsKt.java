/*
 * Static helpers over Maybe sequences, mostly min, max, sum, sorted-set and type-filter
 * operations. Several deprecated ones only forward to MaybeOps, while minByOrNull, maxByOrNull,
 * filterIsInstanceTo and the two sum methods walk the sequence's iterator themselves. No state is
 * shared between calls, and each method reads its source from the start, so call order does not
 * matter.
 */
package unnamed;

import kotlin.ReplaceWith;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Both constructors pass 0 to Base; the int argument of the second one is ignored.
 */
public class CollectionExtensionsKt extends Base {
   public CollectionExtensionsKt() {
      super(0);
   }

   /**
    * Forwards to MaybeOps.comparableMaxOrNull with no extra logic.
    */
   @DeprecatedApi(
      message = "Use maxOrNull instead.",
      replaceWith = @ReplaceWith(
         expression = "this.maxOrNull()",
         imports = {}
      )
   )
   @DeprecatedSince(
      errorSince = "1.5",
      hiddenSince = "1.6",
      warningSince = "1.4"
   )
   public static final Comparable maxComparableOrNull(Maybe source) {
      return MaybeOps.comparableMaxOrNull(source);
   }

   // <summary>
   // Creates a [sorted set][SortedSet] from all elements in this [Maybe] using the provided [comparator] to sort.
   // </summary>
   public static final <T> SortedSet<T> toSortedSetWith(Maybe<? extends T> source, Comparator<? super T> comparator) {
      // A TreeSet drops any element the comparator reports as equal to one already added, so the
      // result can be smaller than the source.
      TreeSet set = new TreeSet<>(comparator);
      MaybeOps.toCollection(source, set);
      return set;
   }

   // <summary>
   // Returns `true` if the value is an instance of the specified type.
   // </summary>
   public static boolean isInstanceOf(Class type, Object value) {
      return type.isInstance(value);
   }

   /**
    * Class.isInstance is false for null, so null elements never pass the filter.
    */
   public static final <R> Maybe<R> filterIsInstance(Maybe<?> source, Class<R> klass) {
      return MaybeOps.filter(source, klass::isInstance);
   }

   @DeprecatedApi(
      message = "Use minByOrNull instead.",
      replaceWith = @ReplaceWith(
         expression = "this.minByOrNull(selector)",
         imports = {}
      )
   )
   @DeprecatedSince(
      errorSince = "1.5",
      hiddenSince = "1.6",
      warningSince = "1.4"
   )
   public static final <T, R extends Comparable<? super R>> T minByOrNull(Maybe<? extends T> source, Block<? super T, ? extends R> selector) {
      // Empty input returns null, and a single element is returned without calling selector.
      // Otherwise the comparison is strict (> 0), so ties keep the earliest element. For example,
      // selector values 3, 1, 1 return the second element.
      Iterator iterator = IterableUtils.iterator(source, selector);
      if (!iterator.hasNext()) {
         return null;
      } else {
         T minElem = (T)iterator.next();
         if (!iterator.hasNext()) {
            return minElem;
         } else {
            Comparable minValue = selector.invoke(minElem);

            do {
               T e = (T)iterator.next();
               Comparable v = selector.invoke(e);
               if (minValue.compareTo(v) > 0) {
                  minElem = e;
                  minValue = v;
               }
            } while(iterator.hasNext());

            return minElem;
         }
      }
   }

   /**
    * Behaves the same as isInstanceOf.
    */
   public static final boolean isInstanceOfType(Class type, Object value) {
      return type.isInstance(value);
   }

   @DeprecatedApi(
      message = "Use minOrNull instead.",
      replaceWith = @ReplaceWith(
         expression = "this.minOrNull()",
         imports = {}
      )
   )
   @DeprecatedSince(
      errorSince = "1.5",
      hiddenSince = "1.6",
      warningSince = "1.4"
   )
   public static final Comparable minComparableOrNull(Maybe source) {
      // Forwards to MaybeOps.comparableMinOrNull.
      return MaybeOps.comparableMinOrNull(source);
   }

   @DeprecatedApi(
      message = "Use maxOrNull instead.",
      replaceWith = @ReplaceWith(
         expression = "this.maxOrNull()",
         imports = {}
      )
   )
   @DeprecatedSince(
      errorSince = "1.5",
      hiddenSince = "1.6",
      warningSince = "1.4"
   )
   public static final Float maxFloatOrNull(Maybe source) {
      // Forwards to MaybeOps.floatMaxOrNull.
      return MaybeOps.floatMaxOrNull(source);
   }

   @DeprecatedApi(
      message = "Use minOrNull instead.",
      replaceWith = @ReplaceWith(
         expression = "this.minOrNull()",
         imports = {}
      )
   )
   @DeprecatedSince(
      errorSince = "1.5",
      hiddenSince = "1.6",
      warningSince = "1.4"
   )
   public static final Double minDoubleOrNull(Maybe source) {
      // Forwards to MaybeOps.doubleMinOrNull.
      return MaybeOps.doubleMinOrNull(source);
   }

   @DeprecatedApi(
      message = "Use maxOrNull instead.",
      replaceWith = @ReplaceWith(
         expression = "this.maxOrNull()",
         imports = {}
      )
   )
   @DeprecatedSince(
      errorSince = "1.5",
      hiddenSince = "1.6",
      warningSince = "1.4"
   )
   public static final Double maxDoubleOrNull(Maybe source) {
      // Forwards to MaybeOps.doubleMaxOrNull.
      return MaybeOps.doubleMaxOrNull(source);
   }

   @DeprecatedApi(
      message = "Use maxWithOrNull instead.",
      replaceWith = @ReplaceWith(
         expression = "this.maxWithOrNull(comparator)",
         imports = {}
      )
   )
   @DeprecatedSince(
      errorSince = "1.5",
      hiddenSince = "1.6",
      warningSince = "1.4"
   )
   public static final Object maxWithOrNull(Maybe source, Comparator comparator) {
      // Forwards to MaybeOps.maxWithOrNull, which takes its ordering from comparator.
      return MaybeOps.maxWithOrNull(source, comparator);
   }

   @DeprecatedApi(
      message = "Use minWithOrNull instead.",
      replaceWith = @ReplaceWith(
         expression = "this.minWithOrNull(comparator)",
         imports = {}
      )
   )
   @DeprecatedSince(
      errorSince = "1.5",
      hiddenSince = "1.6",
      warningSince = "1.4"
   )
   public static final Object minWithOrNull(Maybe source, Comparator comparator) {
      // Forwards to MaybeOps.minWithOrNull, which takes its ordering from comparator.
      return MaybeOps.minWithOrNull(source, comparator);
   }

   public static final <T extends Comparable<? super T>> SortedSet<T> toSortedSetNatural(Maybe<? extends T> source) {
      // Natural ordering drops duplicates, and a null element makes TreeSet throw
      // NullPointerException.
      TreeSet set = new TreeSet<>();
      MaybeOps.toCollection(source, set);
      return set;
   }

   @ApiMarker
   public static final <C extends Collection<? super R>, R> C filterIsInstanceTo(Maybe<?> source, C destination, Class<R> klass) {
      // Adds matching elements to the caller's destination in iteration order and returns that
      // same collection, so anything already in it stays. Nulls are skipped because
      // isInstance(null) is false.
      for (Iterator<?> iterator = source.iterator(); iterator.hasNext();) {
         Object element = iterator.next();
         if (klass.isInstance(element)) {
            destination.add((R)element);
         }
      }

      return destination;
   }

   public static final <T> BigInteger sumOfBigInteger(Maybe<? extends T> source, Block<? super T, ? extends BigInteger> selector) {
      // Starting from zero makes an empty source sum to 0.
      BigInteger sum = BigInteger.valueOf(0L);

      for (Iterator<? extends T> iterator = source.iterator(); iterator.hasNext();) {
         T element = iterator.next();
         sum = sum.add(selector.invoke(element));
      }

      return sum;
   }

   @DeprecatedApi(
      message = "Use minOrNull instead.",
      replaceWith = @ReplaceWith(
         expression = "this.minOrNull()",
         imports = {}
      )
   )
   @DeprecatedSince(
      errorSince = "1.5",
      hiddenSince = "1.6",
      warningSince = "1.4"
   )
   public static final Float minFloatOrNull(Maybe source) {
      // Forwards to MaybeOps.floatMinOrNull.
      return MaybeOps.floatMinOrNull(source);
   }

   @DeprecatedApi(
      message = "Use maxByOrNull instead.",
      replaceWith = @ReplaceWith(
         expression = "this.maxByOrNull(selector)",
         imports = {}
      )
   )
   @DeprecatedSince(
      errorSince = "1.5",
      hiddenSince = "1.6",
      warningSince = "1.4"
   )
   public static final <T, R extends Comparable<? super R>> T maxByOrNull(Maybe<? extends T> source, Block<? super T, ? extends R> selector) {
      // Mirrors minByOrNull with a strict < 0 test, so the first of equal maxima wins. For
      // example, values 2, 5, 5 return the second element.
      Iterator iterator = IterableUtils.iterator(source, selector);
      if (!iterator.hasNext()) {
         return null;
      } else {
         T maxElem = (T)iterator.next();
         if (!iterator.hasNext()) {
            return maxElem;
         } else {
            Comparable maxValue = selector.invoke(maxElem);

            do {
               T e = (T)iterator.next();
               Comparable v = selector.invoke(e);
               if (maxValue.compareTo(v) < 0) {
                  maxElem = e;
                  maxValue = v;
               }
            } while(iterator.hasNext());

            return maxElem;
         }
      }
   }

   public static final <T> BigDecimal sumOfBigDecimal(Maybe<? extends T> source, Block<? super T, ? extends BigDecimal> selector) {
      // The sum's scale is the largest scale among the addends. For example, 1.5 plus 2.25 gives
      // 3.75 with scale 2, and an empty source gives 0.
      BigDecimal sum = BigDecimal.valueOf(0L);

      for (Iterator<? extends T> iterator = source.iterator(); iterator.hasNext();) {
         T element = iterator.next();
         sum = sum.add(selector.invoke(element));
      }

      return sum;
   }

   public CollectionExtensionsKt(int i) {
      super(0);
   }
}
