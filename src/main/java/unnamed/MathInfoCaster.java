package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A helper class to cast objects to {@link AccessibilityNodeInfo.MathInfo}.
 */
public final class MathInfoCaster {
    /**
     * Casts the given object to {@link AccessibilityNodeInfo.MathInfo}.
     *
     * @param o the object to cast.
     * @return the cast object.
     */
    public static AccessibilityNodeInfo.MathInfo asMathInfo(Object o) {
        // Throws ClassCastException if o is not a MathInfo; a null o returns null.
        return (AccessibilityNodeInfo.MathInfo) o;
    }
}
