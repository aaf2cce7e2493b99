package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a circular doubly linked list that threads may change without locks. A new node
 * links to itself. Removing a node first marks its next link as removed, so it is taken out only
 * once, then unlinks it from its neighbours.
 */
public class LinkedNode {
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> PREV_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev");

    private volatile Object _next = this;
    private volatile Object _prev = this;

    public LinkedNode() {
    }

    /** The next node, whether or not this one has been removed. */
    public final LinkedNode getNextNode() {
        Object next = NEXT_UPDATER.get(this);
        return next instanceof Removed ? ((Removed) next).ref : (LinkedNode) next;
    }

    /** Whether this kind of node may be removed from its list. */
    public boolean isRemovable() {
        return true;
    }

    /** Takes this node out of its list; returns false when it had already been removed. */
    public boolean remove() {
        while (true) {
            Object next = NEXT_UPDATER.get(this);
            if (next instanceof Removed) {
                return false;
            }
            LinkedNode nextNode = (LinkedNode) next;
            if (NEXT_UPDATER.compareAndSet(this, next, new Removed(nextNode))) {
                LinkedNode prevNode = (LinkedNode) PREV_UPDATER.get(this);
                NEXT_UPDATER.compareAndSet(prevNode, this, nextNode);
                PREV_UPDATER.compareAndSet(nextNode, this, prevNode);
                return true;
            }
        }
    }

    /** Marks the next link of a removed node. */
    static final class Removed {
        final LinkedNode ref;

        Removed(LinkedNode ref) {
            this.ref = ref;
        }
    }
}
