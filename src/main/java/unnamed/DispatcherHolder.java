package unnamed;

/**
 * Something with a lifecycle that owns the dispatcher its back presses go through.
 */
public interface DispatcherHolder extends LifecycleHolder {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
