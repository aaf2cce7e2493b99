/*
 * Reports itself as a root node and links its owner to its parent node. onError registers that
 * parent with the owner, and handleError returns the parent's own handleError result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ErrorForwardingNode extends CancellingNode implements ErrorHandler2 {
   public final ChildNode owner;

   public ErrorForwardingNode(ChildNode owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public boolean isRoot() {
      return true;
   }

   @Override
   public void onError(@NotNull Throwable cause) {
      this.owner.registerListener(this.getParentNode());
   }

   @Override
   public ParentHandle getParent() {
      return this.getParentNode();
   }

   @Override
   public boolean handleError(@NotNull Throwable cause) {
      return this.getParentNode().handleError(cause);
   }
}
