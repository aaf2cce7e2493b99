/*
 * A LinkedNode that acts as the fixed head of a looped list: it refuses removal, and forEachNode
 * visits each node after it until the walk returns to this node.
 */
package unnamed;

import kotlin.Unit;

public class SentinelNode extends LinkedNode {

    public SentinelNode() {
    }

    public final Void removeHead() {
        throw new IllegalStateException("head cannot be removed");
    }

    public final void forEachNode(Block<? super LinkedNode, Unit> cb) {
        Object next = LinkedNode.NEXT_UPDATER.get(this);
        // A null next link throws NullPointerException instead of giving an empty walk.
        if (next != null) {
            LinkedNode node = (LinkedNode) next;
            while (!node.equals(this)) { // this point is the end!
                cb.invoke(node);
                node = node.getNextNode();
            }
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public boolean remove() {
        removeHead();
        // removeHead always throws, so this line is never reached; it only satisfies the boolean
        // return type.
        throw null;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    public SentinelNode(int i) {
    }
}
