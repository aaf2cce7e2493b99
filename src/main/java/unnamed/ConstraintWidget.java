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
    public enum DimensionBehaviour {
        FIXED,
        WRAP_CONTENT,
        MATCH_CONSTRAINT,
        MATCH_PARENT
    }

    /** The strength of the constraints a widget states for itself. */
    public static final int STRENGTH = 8;

    public ConstraintAnchor mLeft = new ConstraintAnchor(this, ConstraintAnchor.Type.LEFT);
    public ConstraintAnchor mTop = new ConstraintAnchor(this, ConstraintAnchor.Type.TOP);
    public ConstraintAnchor mRight = new ConstraintAnchor(this, ConstraintAnchor.Type.RIGHT);
    public ConstraintAnchor mBottom = new ConstraintAnchor(this, ConstraintAnchor.Type.BOTTOM);
    /** The anchors in the order left, right, top, bottom. */
    public ConstraintAnchor[] mListAnchors = {mLeft, mRight, mTop, mBottom};
    /** The anchors that constraints may use. */
    public ArrayList<ConstraintAnchor> mAnchors = new ArrayList<>();
    public ConstraintWidget mParent;
    /** How the horizontal and the vertical dimension are decided. */
    public DimensionBehaviour[] mListDimensionBehaviors = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    public String mType;
    public int mX;
    public int mY;
    public int mWidth;
    public int mHeight;

    public ConstraintWidget() {
        mAnchors.add(mLeft);
        mAnchors.add(mTop);
        mAnchors.add(mRight);
        mAnchors.add(mBottom);
    }

    public ConstraintWidget getParent() {
        return mParent;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setX(int x) {
        mX = x;
    }

    public void setY(int y) {
        mY = y;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setHeight(int height) {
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
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT:
                return mLeft;
            case TOP:
                return mTop;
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
        mListDimensionBehaviors = source.mListDimensionBehaviors.clone();
        mParent = source.mParent != null ? map.get(source.mParent) : null;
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
        addDimension(system, mLeft, mRight, mX, mWidth, mListDimensionBehaviors[0]);
        addDimension(system, mTop, mBottom, mY, mHeight, mListDimensionBehaviors[1]);
    }

    private void addDimension(LinearSystem system, ConstraintAnchor begin, ConstraintAnchor end, int position, int size, DimensionBehaviour behaviour) {
        SolverVariable beginVariable = system.createObjectVariable(begin);
        SolverVariable endVariable = system.createObjectVariable(end);
        if (behaviour == DimensionBehaviour.MATCH_PARENT && mParent != null) {
            ConstraintAnchor parentBegin = mParent.getAnchor(begin.type);
            ConstraintAnchor parentEnd = mParent.getAnchor(end.type);
            system.addEquality(beginVariable, system.createObjectVariable(parentBegin), 0, STRENGTH);
            system.addEquality(endVariable, system.createObjectVariable(parentEnd), 0, STRENGTH);
            return;
        }
        if (begin.target != null) {
            system.addEquality(beginVariable, system.createObjectVariable(begin.target), begin.margin, STRENGTH);
        } else if (end.target == null) {
            system.addEquality(beginVariable, position);
        }
        if (end.target != null) {
            system.addEquality(endVariable, system.createObjectVariable(end.target), -end.margin, STRENGTH);
        }
        if (behaviour != DimensionBehaviour.MATCH_CONSTRAINT) {
            system.addEquality(endVariable, beginVariable, size, STRENGTH);
        }
    }

    /** Reads the frame back from the solved system. */
    public void applyConstraints(LinearSystem system, boolean optimize) {
        int left = system.getObjectVariableValue(mLeft);
        int top = system.getObjectVariableValue(mTop);
        int right = system.getObjectVariableValue(mRight);
        int bottom = system.getObjectVariableValue(mBottom);
        setX(left);
        setY(top);
        setWidth(right - left);
        setHeight(bottom - top);
    }
}
