package unnamed;

/**
 * Something that keeps a store of view models, which outlives configuration changes.
 */
public interface ViewModelStoreOwner {
    ViewModelStoreHolder getViewModelStore();
}
