/*
 * Factories for keyframe sequences of long times and float values. Each non-empty factory makes a
 * fresh KeyframesBuilder, fills it through add calls or caller actions, and returns that same
 * builder, typed as either KeyframesBuilder or ImmutableKeyframes. The empty factories instead
 * hand out the one shared EMPTY object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyframeBuildersKt {
   /**
    * Shared empty instance.
    */
   public static final KeyframesBuilder EMPTY = new KeyframesBuilder(0);

   /**
    * Returns the shared empty instance.
    */
   public static final ImmutableKeyframes emptyKeyframes() {
      return EMPTY;
   }

   /**
    * Returns the shared empty instance.
    */
   public static final ImmutableKeyframes keyframesOf() {
      return EMPTY;
   }

   /**
    * Returns a new builder with default capacity.
    */
   public static final KeyframesBuilder keyframes() {
      // Unlike the empty factories, each call makes a new object, so callers never share state
      // through it.
      return new KeyframesBuilder(0, 1, null);
   }

   /**
    * Builds keyframes by running the given actions on a new builder with default capacity.
    */
   public static final ImmutableKeyframes build(Function1<? super KeyframesBuilder,Unit> builderActions) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      // The actions run synchronously before the return, so everything they add is in the result;
      // if they throw, the exception propagates and nothing is returned.
      builderActions.invoke(keyframesBuilder);
      // The builder itself is returned, not a copy, so any reference the actions kept still points
      // at the result.
      return keyframesBuilder;
   }

   /**
    * Builds keyframes by running the given actions on a new builder with the given capacity.
    */
   public static final ImmutableKeyframes buildWithCapacity(int capacity, Function1<? super KeyframesBuilder,Unit> builderActions) {
      // The capacity goes to the one-argument constructor, the same one EMPTY uses with 0.
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(capacity);
      builderActions.invoke(keyframesBuilder);
      return keyframesBuilder;
   }

   /**
    * Returns a new builder holding the given time/value pairs.
    */
   public static final KeyframesBuilder keyframes(long time1, float value1) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      keyframesBuilder.add(time1, value1);
      return keyframesBuilder;
   }

   /**
    * Pairs are added first to second, so the builder receives them in argument order whatever
    * their times.
    */
   public static final KeyframesBuilder keyframes(long time1, float value1, long time2, float value2) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      keyframesBuilder.add(time1, value1);
      keyframesBuilder.add(time2, value2);
      return keyframesBuilder;
   }

   /**
    * For example (10, 0f, 20, 1f, 30, 0.5f) makes three add calls, with times 10, 20 and 30 in
    * that order.
    */
   public static final KeyframesBuilder keyframes(long time1, float value1, long time2, float value2, long time3, float value3) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      keyframesBuilder.add(time1, value1);
      keyframesBuilder.add(time2, value2);
      keyframesBuilder.add(time3, value3);
      return keyframesBuilder;
   }

   /**
    * The result is typed as the builder itself, so callers can go on calling add.
    */
   public static final KeyframesBuilder keyframes(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      keyframesBuilder.add(time1, value1);
      keyframesBuilder.add(time2, value2);
      keyframesBuilder.add(time3, value3);
      keyframesBuilder.add(time4, value4);
      return keyframesBuilder;
   }

   /**
    * Five pairs is the largest fixed arity here; more pairs need build or keyframes() followed by
    * add.
    */
   public static final KeyframesBuilder keyframes(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4, long time5, float value5) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      keyframesBuilder.add(time1, value1);
      keyframesBuilder.add(time2, value2);
      keyframesBuilder.add(time3, value3);
      keyframesBuilder.add(time4, value4);
      keyframesBuilder.add(time5, value5);
      return keyframesBuilder;
   }

   /**
    * Returns keyframes holding the given time/value pairs.
    */
   public static final ImmutableKeyframes keyframesOf(long time1, float value1) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      keyframesBuilder.add(time1, value1);
      return keyframesBuilder;
   }

   /**
    * Same steps as the two-pair keyframes, but callers see only the ImmutableKeyframes type of the
    * same builder.
    */
   public static final ImmutableKeyframes keyframesOf(long time1, float value1, long time2, float value2) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      keyframesBuilder.add(time1, value1);
      keyframesBuilder.add(time2, value2);
      return keyframesBuilder;
   }

   /**
    * The builder is made and filled exactly as in the three-pair keyframes.
    */
   public static final ImmutableKeyframes keyframesOf(long time1, float value1, long time2, float value2, long time3, float value3) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      keyframesBuilder.add(time1, value1);
      keyframesBuilder.add(time2, value2);
      keyframesBuilder.add(time3, value3);
      return keyframesBuilder;
   }

   public static final ImmutableKeyframes keyframesOf(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      keyframesBuilder.add(time1, value1);
      keyframesBuilder.add(time2, value2);
      keyframesBuilder.add(time3, value3);
      keyframesBuilder.add(time4, value4);
      return keyframesBuilder;
   }

   /**
    * Pairs are added in order from time1 to time5.
    */
   public static final ImmutableKeyframes keyframesOf(long time1, float value1, long time2, float value2, long time3, float value3, long time4, float value4, long time5, float value5) {
      KeyframesBuilder keyframesBuilder = new KeyframesBuilder(0, 1, null);
      keyframesBuilder.add(time1, value1);
      keyframesBuilder.add(time2, value2);
      keyframesBuilder.add(time3, value3);
      keyframesBuilder.add(time4, value4);
      keyframesBuilder.add(time5, value5);
      return keyframesBuilder;
   }
}
