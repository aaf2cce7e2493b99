package unnamed;

/**
 * One side (or the baseline or center) of a widget that constraints are made to. It may be
 * connected to an anchor of another widget with a margin, and it may hold a final value that a
 * resolution pass has fixed.
 */
public class ConstraintAnchor {
    /** The kinds of anchors. */
    public enum Type {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }

    public final ConstraintWidget owner;
    public final Type type;
    public ConstraintAnchor target;
    public int margin;
    public int finalValue;
    public boolean hasFinalValue;

    public ConstraintAnchor(ConstraintWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    public boolean hasFinalValue() {
        return hasFinalValue;
    }

    /** The fixed position; 0 while none is set. */
    public int getFinalValue() {
        return hasFinalValue ? finalValue : 0;
    }

    /** Fixes the position of this anchor. */
    public void setFinalValue(int value) {
        this.finalValue = value;
        this.hasFinalValue = true;
    }

    @Override
    public String toString() {
        return owner.getType() + ":" + type;
    }
}
