package unnamed;

public final class TypeCastsKt {
   public static final <R> UnaryFunction<ContinuationHandle<? super R>, Object> castSuspend(UnaryFunction<? super ContinuationHandle<? super R>, ? extends Object> function) {
      // Unchecked cast through the raw type; nothing is verified at runtime.
      return (UnaryFunction<ContinuationHandle<? super R>, Object>)(UnaryFunction)function;
   }
}
