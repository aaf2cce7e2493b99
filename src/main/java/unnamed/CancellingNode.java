package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * A handler installed on a job (its parent node) that is invoked when the job fails or
 * completes; disposing it takes it off the job.
 */
public abstract class CancellingNode implements DisposableHandle {
    /** The job this node is installed on, set when it is installed. */
    public ParentHandle parentNode;

    public CancellingNode(int unused) {
    }

    public ParentHandle getParentNode() {
        return parentNode;
    }

    /** Whether the node is invoked as soon as the job starts cancelling, not only on completion. */
    public abstract boolean isRoot();

    /** Invoked with the cause when the job cancels, or with null on plain completion. */
    public abstract void onError(Throwable cause);

    @Override
    public void dispose() {
        parentNode.removeNode(this);
    }
}
