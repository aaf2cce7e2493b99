package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A widget placed by constraints: a frame (x, y, width, height), the anchors of its sides that
 * constraints connect, its parent, and how each of its dimensions is decided. addToSolver states
 * its constraints in a {@link LinearSystem}; applyConstraints reads its frame back from the solved
 * system. Positions are in the coordinates of the system.
 */
public class ConstraintWidget {
    /** How a dimension (horizontal first, then vertical) is decided. */
    public enum lI1I1I1 {
        FIXED,
        WRAP_CONTENT,
        MATCH_CONSTRAINT,
        MATCH_PARENT
    }

    /** The strength of the constraints a widget states for itself. */
    public static final int STRENGTH = 8;

    /** The left anchor. */
    public ConstraintAnchor ILiiLIILil = new ConstraintAnchor(this, ConstraintAnchor.lI1I1I1.LEFT);
    /** The top anchor. */
    public ConstraintAnchor oO0oOO0Oo0OO = new ConstraintAnchor(this, ConstraintAnchor.lI1I1I1.TOP);
    public ConstraintAnchor mRight = new ConstraintAnchor(this, ConstraintAnchor.lI1I1I1.RIGHT);
    public ConstraintAnchor mBottom = new ConstraintAnchor(this, ConstraintAnchor.lI1I1I1.BOTTOM);
    /** The anchors in the order left, right, top, bottom. */
    public ConstraintAnchor[] mListAnchors = {ILiiLIILil, mRight, oO0oOO0Oo0OO, mBottom};
    /** The anchors that constraints may use. */
    public ArrayList<ConstraintAnchor> mAnchors = new ArrayList<>();
    /** The parent. */
    public ConstraintWidget IliI;
    /** How the horizontal and the vertical dimension are decided. */
    public lI1I1I1[] IIIIil = {lI1I1I1.FIXED, lI1I1I1.FIXED};
    public String mType;
    public int mX;
    public int mY;
    public int mWidth;
    public int mHeight;

    public ConstraintWidget() {
        mAnchors.add(ILiiLIILil);
        mAnchors.add(oO0oOO0Oo0OO);
        mAnchors.add(mRight);
        mAnchors.add(mBottom);
    }

    /** getParent. */
    public ConstraintWidget oooO() {
        return IliI;
    }

    /** getX. */
    public int LiLIiLIlI1() {
        return mX;
    }

    /** getY. */
    public int ilIliILIL() {
        return mY;
    }

    /** getWidth. */
    public int Lll1lL1I1L1i() {
        return mWidth;
    }

    /** getHeight. */
    public int Iil11L1L1i1() {
        return mHeight;
    }

    /** setX. */
    public void I1l1LL1II1(int x) {
        mX = x;
    }

    /** setY. */
    public void OOOooOo000oO(int y) {
        mY = y;
    }

    /** setWidth. */
    public void Li1iI11ll(int width) {
        mWidth = width;
    }

    /** setHeight. */
    public void IL11I11L1IILi(int height) {
        mHeight = height;
    }

    public String getType() {
        return mType != null ? mType : getClass().getSimpleName();
    }

    public boolean isGuideline() {
        return false;
    }

    /** A plain widget has no resolution step of its own, so none is ever pending. */
    public boolean hasPendingResolve() {
        return false;
    }

    public boolean isResolutionPending() {
        return hasPendingResolve();
    }

    /** The anchor of the given side, or null for a kind this widget does not have. */
    public ConstraintAnchor getAnchor(ConstraintAnchor.lI1I1I1 type) {
        switch (type) {
            case LEFT:
                return ILiiLIILil;
            case TOP:
                return oO0oOO0Oo0OO;
            case RIGHT:
                return mRight;
            case BOTTOM:
                return mBottom;
            default:
                return null;
        }
    }

    /**
     * Copies the frame, dimension behaviours and type of source. Its parent and the targets of its
     * anchors are taken over through map (old widget to new one), when map holds them.
     */
    public void copy(ConstraintWidget source, HashMap<ConstraintWidget, ConstraintWidget> map) {
        mX = source.mX;
        mY = source.mY;
        mWidth = source.mWidth;
        mHeight = source.mHeight;
        mType = source.mType;
        IIIIil = source.IIIIil.clone();
        IliI = source.IliI != null ? map.get(source.IliI) : null;
        for (ConstraintAnchor anchor : source.mAnchors) {
            ConstraintAnchor own = getAnchor(anchor.type);
            if (own == null) {
                continue;
            }
            own.margin = anchor.margin;
            ConstraintWidget targetOwner = anchor.target != null ? map.get(anchor.target.owner) : null;
            own.target = targetOwner != null ? targetOwner.getAnchor(anchor.target.type) : null;
        }
    }

    /**
     * States this widget's constraints: each side is its connected target plus the margin (the
     * far side minus the margin), or, unconnected, the widget's own position; a fixed or
     * wrapped dimension keeps the far side its size away; a dimension matching the parent spans
     * the parent's sides.
     */
    public void addToSolver(LinearSystem system, boolean optimize) {
        addDimension(system, ILiiLIILil, mRight, mX, mWidth, IIIIil[0]);
        addDimension(system, oO0oOO0Oo0OO, mBottom, mY, mHeight, IIIIil[1]);
    }

    private void addDimension(LinearSystem system, ConstraintAnchor begin, ConstraintAnchor end, int position, int size, lI1I1I1 behaviour) {
        SolverVariable beginVariable = system.O0000oO(begin);
        SolverVariable endVariable = system.O0000oO(end);
        if (behaviour == lI1I1I1.MATCH_PARENT && IliI != null) {
            ConstraintAnchor parentBegin = IliI.getAnchor(begin.type);
            ConstraintAnchor parentEnd = IliI.getAnchor(end.type);
            system.liI1lll11(beginVariable, system.O0000oO(parentBegin), 0, STRENGTH);
            system.liI1lll11(endVariable, system.O0000oO(parentEnd), 0, STRENGTH);
            return;
        }
        if (begin.target != null) {
            system.liI1lll11(beginVariable, system.O0000oO(begin.target), begin.margin, STRENGTH);
        } else if (end.target == null) {
            system.OOOOOo00(beginVariable, position);
        }
        if (end.target != null) {
            system.liI1lll11(endVariable, system.O0000oO(end.target), -end.margin, STRENGTH);
        }
        if (behaviour != lI1I1I1.MATCH_CONSTRAINT) {
            system.liI1lll11(endVariable, beginVariable, size, STRENGTH);
        }
    }

    /** Reads the frame back from the solved system. */
    public void applyConstraints(LinearSystem system, boolean optimize) {
        int left = system.IiILliL(ILiiLIILil);
        int top = system.IiILliL(oO0oOO0Oo0OO);
        int right = system.IiILliL(mRight);
        int bottom = system.IiILliL(mBottom);
        I1l1LL1II1(left);
        OOOooOo000oO(top);
        Li1iI11ll(right - left);
        IL11I11L1IILi(bottom - top);
    }
}
