package unnamed;

import java.nio.file.Path;
import java.util.ArrayList;

/**
 * Holds the arguments for a single TreeWalker.walk call so it can be run later as a Block.
 */
public final class TreeWalkInvoker implements Block {
   public final ArrayList list;
   public final ExecutionContext firstContext;
   public final Path firstPath;
   public final Path secondPath;
   public final Path thirdPath;
   public final ExecutionContext secondContext;

   public TreeWalkInvoker(ArrayList list, ExecutionContext firstContext, Path firstPath, Path secondPath, Path thirdPath, ExecutionContext secondContext) {
      this.list = list;
      this.firstContext = firstContext;
      this.firstPath = firstPath;
      this.secondPath = secondPath;
      this.thirdPath = thirdPath;
      this.secondContext = secondContext;
   }

   @Override
   public final Object invoke(Object continuation) {
      // The continuation must be a Continuation2; any other type fails the cast with
      // ClassCastException.
      return TreeWalker.walk(this.list, this.firstContext, this.firstPath, this.secondPath, this.thirdPath, this.secondContext, (Continuation2) continuation);
   }
}
