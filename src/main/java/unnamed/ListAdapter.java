package unnamed;

/**
 * A type parameter: a classifier whose upper bounds are set once they are known.
 */
public interface ListAdapter extends FlowHead {
}
