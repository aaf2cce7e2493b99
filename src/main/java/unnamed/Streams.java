package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Streams {
   @NotNull
   public static final <T> Deferred<T> create(@NotNull ContinuationScope<? super T> handler) {
      // Each call wraps the handler in a new DeferredImpl.
      return new DeferredImpl<>(handler);
   }
}
