package unnamed;

public class SentinelNode extends ListNode {

    public SentinelNode() {
    }

    /**
     * Declared to return Void but always throws, so the head is never removed.
     */
    public final Void removeHead() {
        throw new IllegalStateException("head cannot be removed");
    }

    public final void forEachNode(Callback<? super ListNode, NoValue> cb) {
        Object $this$cast$iv = ListNode.NEXT_UPDATER.get(this);
        if ($this$cast$iv != null) {
            ListNode node = (ListNode) $this$cast$iv;
            // The loop stops on returning to this sentinel. With no other nodes, cb is never
            // invoked.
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
        // Never reached, because removeHead always throws.
        throw null;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    public SentinelNode(int i) {
    }
}
