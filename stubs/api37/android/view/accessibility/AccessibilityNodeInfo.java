// Stand-in for the part of android.view.accessibility.AccessibilityNodeInfo that Android 17 (API 37)
// adds and the Android the build compiles against lacks: the nested MathInfo type. It lies outside
// the main compile (the real class comes from android-all); only MathInfoCaster is compiled
// against it, and only its own class file is kept.
package android.view.accessibility;

public class AccessibilityNodeInfo {
    public static final class MathInfo {}
}
