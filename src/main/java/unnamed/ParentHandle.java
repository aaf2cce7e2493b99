package unnamed;

import kotlinx.coroutines.ParentJob;

/**
 * A job that child nodes are installed on: it hears the failures of its children and lets a
 * node remove itself again.
 */
public interface ParentHandle extends ParentJob {
    /**
     * A child failed with cause; returns whether this job handles the failure (by cancelling
     * itself), in which case the child need not report it elsewhere.
     */
    boolean handleError(Throwable cause);

    /** Takes node off this job; it is no longer invoked. */
    void removeNode(CancellingNode node);
}
