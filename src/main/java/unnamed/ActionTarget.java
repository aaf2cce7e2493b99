package unnamed;

/**
 * Something an {@link ActionContext.Config} can be applied to.
 */
public interface ActionTarget {
}
