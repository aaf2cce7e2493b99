package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Performs accessibility actions on the node that holds a clickable span.
 */
public final class AccessibilityCallback {
    public final AccessibilityNodeInfo node;

    public AccessibilityCallback(AccessibilityNodeInfo node) {
        this.node = node;
    }

    /**
     * Runs action on the node with the given arguments; returns whether the node handled it.
     */
    public boolean dispatch(int action, Bundle arguments) {
        return node.performAction(action, arguments);
    }
}
