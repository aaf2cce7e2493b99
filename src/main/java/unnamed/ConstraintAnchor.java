package unnamed;

/**
 * One side (or the baseline or center) of a widget that constraints are made to. It may be
 * connected to an anchor of another widget with a margin, and it may hold a final value that a
 * resolution pass has fixed.
 */
public class ConstraintAnchor {
    /** The kinds of anchors. */
    public enum lI1I1I1 {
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
    public final lI1I1I1 type;
    public ConstraintAnchor target;
    public int margin;
    public int finalValue;
    public boolean hasFinalValue;

    public ConstraintAnchor(ConstraintWidget owner, lI1I1I1 type) {
        this.owner = owner;
        this.type = type;
    }

    /** hasFinalValue. */
    public boolean OOO00oo00oO() {
        return hasFinalValue;
    }

    /** getFinalValue: the fixed position; 0 while none is set. */
    public int OOOOOo00() {
        return hasFinalValue ? finalValue : 0;
    }

    /** setFinalValue: fixes the position of this anchor. */
    public void IIl1ii1LL(int value) {
        this.finalValue = value;
        this.hasFinalValue = true;
    }

    @Override
    public String toString() {
        return owner.getType() + ":" + type;
    }
}
