/*
 * Reinterprets a suspend-style Block's generic types through an unchecked cast and returns the
 * same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TypeCastsKt {
   public static final <R> Block<Continuation<? super R>, Object> castSuspend(Block<? super Continuation<? super R>, ? extends Object> function) {
      return (Block<Continuation<? super R>, Object>)(Block)function;
   }
}
