package unnamed;

import java.util.List;

/**
 * A type parameter of a container (a class, function or property): its name and its upper bounds,
 * which may be set only once.
 */
public final class ListAdapterImpl implements ListAdapter {
    public final String name;
    public List<FlowItem> entries;

    public ListAdapterImpl(Object container, String name, AdapterType variance, boolean reified) {
        this.name = name;
    }

    /** Sets the upper bounds; a second call throws IllegalStateException. */
    public void setEntries(List<FlowItem> entries) {
        if (this.entries != null) {
            throw new IllegalStateException("Upper bounds of type parameter '" + name + "' have already been initialized.");
        }
        this.entries = entries;
    }
}
