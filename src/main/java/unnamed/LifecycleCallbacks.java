/*
 * Gives each lifecycle callback a default body, so implementers override only the events they
 * need.
 */
package unnamed;

/**
 * Lifecycle listener whose callbacks do nothing by default.
 */
public interface LifecycleCallbacks extends LifecycleListener {

    /**
     * getClass() serves as a null check: each default throws NullPointerException for a null
     * holder and otherwise does nothing.
     */
    default void onCreate(LifecycleHolder lifecycleHolder) {
        lifecycleHolder.getClass();
    }

    default void onDestroy(LifecycleHolder lifecycleHolder) {
        lifecycleHolder.getClass();
    }

    default void onResume(LifecycleHolder lifecycleHolder) {
        lifecycleHolder.getClass();
    }

    default void onPause(LifecycleHolder lifecycleHolder) {
        lifecycleHolder.getClass();
    }

    default void onStop(LifecycleHolder lifecycleHolder) {
        lifecycleHolder.getClass();
    }

    default void onStart(LifecycleHolder lifecycleHolder) {
        lifecycleHolder.getClass();
    }
}
