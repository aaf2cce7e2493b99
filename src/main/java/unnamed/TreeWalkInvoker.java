/*
 * Captures the arguments of one tree walk between two paths. When invoked, it hands them with the
 * given continuation to TreeWalker.walk and returns that result.
 */
package unnamed;

import java.nio.file.Path;
import java.util.ArrayList;

public final class TreeWalkInvoker implements Block {
   public final ArrayList stack;
   public final ExecutionContext copyAction;
   public final Path source;
   public final Path target;
   public final Path normalizedTarget;
   public final ExecutionContext onError;

   public TreeWalkInvoker(ArrayList stack, ExecutionContext copyAction, Path source, Path target, Path normalizedTarget, ExecutionContext onError) {
      this.stack = stack;
      this.copyAction = copyAction;
      this.source = source;
      this.target = target;
      this.normalizedTarget = normalizedTarget;
      this.onError = onError;
   }

   @Override
   public final Object invoke(Object continuation) {
      // The continuation must be a Continuation2, or the cast throws ClassCastException. The same
      // stack list is passed on every call.
      return TreeWalker.walk(this.stack, this.copyAction, this.source, this.target, this.normalizedTarget, this.onError, (Continuation2) continuation);
   }
}
