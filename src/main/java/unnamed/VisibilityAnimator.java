package unnamed;

/**
 * The animation that takes a view to a target visibility; ActionBarDecor hands it out before it
 * runs.
 */
public final class VisibilityAnimator {
}
