package unnamed;

/**
 * A widget that holds other widgets: their parent, whose sides they may be constrained to.
 */
public class ConstraintWidgetContainer extends ConstraintWidget {
}
