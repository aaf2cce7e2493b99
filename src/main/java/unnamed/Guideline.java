/*
 * A layout guideline: a zero-thickness line with one anchor, placed inside its parent by a begin
 * offset, an end offset or a fraction of the parent's size. Each of the three mode fields uses -1
 * to mean unset, and each setter clears the other two. addToSolver turns the active mode, or a
 * pending final value from setAnchorMargin, into LinearSystem equations. applyConstraints later
 * reads the solved anchor position back into x/y and size. Orientation picks the anchor: VERTICAL
 * uses mLeft, HORIZONTAL uses mTop.
 */
package unnamed;

import java.util.HashMap;

public class Guideline extends ConstraintWidget {
    public static final int RELATIVE_END = 2;
    public static final int RELATIVE_BEGIN = 1;
    public static final int RELATIVE_UNKNOWN = -1;
    public static final int RELATIVE_PERCENT = 0;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * Set by setAnchorMargin and cleared by addToSolver once the final value has been written into
     * the system.
     */
    public boolean needsResolve;
    /**
     * Fraction of the parent's size; -1.0F means percent mode is off.
     */
    public float mGuidePercent = -1.0F;
    public int mGuideBegin = -1;
    public int mGuideEnd = -1;
    /**
     * Copied by copy but not read anywhere in this class.
     */
    public boolean mOptionEnabled = true;
    /**
     * Starts as mTop, the same anchor setOrientation picks for orientation 0.
     */
    public ConstraintAnchor mAnchor = mTop;
    public int mOrientation;
    public int mMinPosition;

    public Guideline() {
        this.mOrientation = HORIZONTAL;
        this.mMinPosition = 0;
        // Set up directly rather than through setOrientation, because setOrientation does nothing
        // when the orientation is unchanged, and mOrientation is already HORIZONTAL here. Every
        // mListAnchors slot points at the single guide anchor, so any side lookup resolves to the
        // line.
        this.mAnchors.clear();
        this.mAnchors.add(this.mAnchor);

        for(int index = 0; index < this.mListAnchors.length; ++index) {
            this.mListAnchors[index] = this.mAnchor;
        }

    }

    @Override
    public void copy(ConstraintWidget source, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copy(source, map);
        Guideline other = (Guideline)source;
        this.mGuidePercent = other.mGuidePercent;
        this.mGuideBegin = other.mGuideBegin;
        this.mGuideEnd = other.mGuideEnd;
        this.mOptionEnabled = other.mOptionEnabled;
        // setOrientation rebuilds the anchor lists only if the orientation differs from this
        // guideline's current one.
        this.setOrientation(other.mOrientation);
    }

    @Override
    public String getType() {
        return "Guideline";
    }

    public int getRelativeBegin() {
        return this.mGuideBegin;
    }

    public int getRelativeEnd() {
        return this.mGuideEnd;
    }

    public float getRelativePercent() {
        return this.mGuidePercent;
    }

    @Override
    public void addToSolver(LinearSystem system, boolean optimize) {
        // Without a parent, no equations are added.
        ConstraintWidget parent = (ConstraintWidgetContainer)this.getParent();
        if (parent != null) {
            ConstraintAnchor begin = parent.getAnchor(ConstraintAnchor.Type.LEFT);
            ConstraintAnchor end = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
            ConstraintWidget parentWidget = this.mParent;
            // Defaults fit a VERTICAL guide (LEFT/RIGHT, dimension index 0); a HORIZONTAL guide
            // swaps in TOP/BOTTOM and index 1.
            boolean parentWrapContent = parentWidget != null && parentWidget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
            if (this.mOrientation == HORIZONTAL) {
                begin = parent.getAnchor(ConstraintAnchor.Type.TOP);
                end = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
                ConstraintWidget verticalParent = this.mParent;
                parentWrapContent = verticalParent != null && verticalParent.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
            }

            // A pending final value is applied directly instead of the relative constraints.
            if (this.needsResolve && this.mAnchor.hasFinalValue()) {
                SolverVariable guide = system.createObjectVariable(this.mAnchor);
                system.addEquality(guide, this.mAnchor.getFinalValue());
                // When the parent wraps content, the guide is bounded at strength 5 so the parent
                // must extend to contain it. Begin mode bounds only the end side; end mode bounds
                // both sides.
                if (this.mGuideBegin != -1) {
                    if (parentWrapContent) {
                        system.addGreaterThan(system.createObjectVariable(end), guide, 0, 5);
                    }
                } else if (this.mGuideEnd != -1 && parentWrapContent) {
                    SolverVariable endVariable = system.createObjectVariable(end);
                    system.addGreaterThan(guide, system.createObjectVariable(begin), 0, 5);
                    system.addGreaterThan(endVariable, guide, 0, 5);
                }

                // Clearing the flag means the final value is used for one solve only; later calls
                // fall back to the relative constraints.
                this.needsResolve = false;
                return;
            }

            if (this.mGuideBegin != -1) {
                SolverVariable guide = system.createObjectVariable(this.mAnchor);
                // Guide equals begin plus the offset; for example, mGuideBegin 20 places the guide
                // 20 below the parent's top.
                system.addEquality(guide, system.createObjectVariable(begin), this.mGuideBegin, STRENGTH);
                if (parentWrapContent) {
                    system.addGreaterThan(system.createObjectVariable(end), guide, 0, 5);
                    return;
                }
            } else if (this.mGuideEnd != -1) {
                SolverVariable guide = system.createObjectVariable(this.mAnchor);
                SolverVariable endVariable = system.createObjectVariable(end);
                // Guide equals end minus the offset; for example, mGuideEnd 30 with the parent's
                // bottom at 400 gives 370.
                system.addEquality(guide, endVariable, -this.mGuideEnd, STRENGTH);
                if (parentWrapContent) {
                    system.addGreaterThan(guide, system.createObjectVariable(begin), 0, 5);
                    system.addGreaterThan(endVariable, guide, 0, 5);
                    return;
                }
            } else if (this.mGuidePercent != -1.0F) {
                SolverVariable guide = system.createObjectVariable(this.mAnchor);
                SolverVariable endVariable = system.createObjectVariable(end);
                // Percent mode ties the guide to the parent's end variable through a percent row,
                // with no wrap-content bounds.
                system.addConstraint(system.createRow().createRowDimensionPercent(guide, endVariable, this.mGuidePercent));
            }
        }
    }

    @Override
    public boolean isGuideline() {
        return true;
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Only the sides along the guide's line return its anchor (LEFT/RIGHT when VERTICAL,
        // TOP/BOTTOM when HORIZONTAL); any other type returns null.
        switch(type) {
            case LEFT:
            case RIGHT:
                if (this.mOrientation == VERTICAL) {
                    return this.mAnchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.mOrientation == HORIZONTAL) {
                    return this.mAnchor;
                }
                break;
            default:
                break;
        }

        return null;
    }

    public ConstraintAnchor getGuidelineAnchor() {
        return this.mAnchor;
    }

    public int getOrientation() {
        return this.mOrientation;
    }

    public boolean isPercent() {
        return this.mGuidePercent != -1.0F && this.mGuideBegin == -1 && this.mGuideEnd == -1;
    }

    public void setGuideBegin(int begin) {
        // Negative input is ignored and leaves the current mode untouched; 0 is accepted.
        if (begin > -1) {
            this.mGuidePercent = -1.0F;
            this.mGuideBegin = begin;
            this.mGuideEnd = -1;
        }

    }

    public void setGuideEnd(int end) {
        if (end > -1) {
            this.mGuidePercent = -1.0F;
            this.mGuideBegin = -1;
            this.mGuideEnd = end;
        }

    }

    public void setGuidePercent(float percent) {
        // Any value above -1.0F is stored and switches to percent mode.
        if (percent > -1.0F) {
            this.mGuidePercent = percent;
            this.mGuideBegin = -1;
            this.mGuideEnd = -1;
        }

    }

    public void setGuidePercent(int percent) {
        // Integer percent is scaled to a fraction; 50 becomes 0.5F.
        this.setGuidePercent(percent / 100.0F);
    }

    public void setOrientation(int orientation) {
        // No-op when unchanged. VERTICAL selects mLeft, any other value selects mTop, and both
        // anchor lists are rebuilt around the chosen anchor.
        if (this.mOrientation != orientation) {
            this.mOrientation = orientation;
            this.mAnchors.clear();
            ConstraintAnchor anchor;
            if (this.mOrientation == VERTICAL) {
                anchor = this.mLeft;
                this.mAnchor = anchor;
            } else {
                anchor = this.mTop;
                this.mAnchor = anchor;
            }

            this.mAnchors.add(anchor);

            for(int index = 0; index < this.mListAnchors.length; ++index) {
                this.mListAnchors[index] = this.mAnchor;
            }

        }
    }

    public int getRelativeMode() {
        // Percent is checked first, then begin, then end; with none set the result is
        // RELATIVE_UNKNOWN.
        return this.mGuidePercent != -1.0F ? RELATIVE_PERCENT : (this.mGuideBegin != -1 ? RELATIVE_BEGIN : (this.mGuideEnd != -1 ? RELATIVE_END : RELATIVE_UNKNOWN));
    }

    public void setAnchorMargin(int value) {
        // The value becomes the anchor's final value, which the next addToSolver pins the guide to
        // instead of using the relative mode.
        this.mAnchor.setFinalValue(value);
        this.needsResolve = true;
    }

    @Override
    public boolean hasPendingResolve() {
        return this.needsResolve;
    }

    @Override
    public boolean isResolutionPending() {
        return this.needsResolve;
    }

    public void setMinPosition(int position) {
        this.mMinPosition = position;
    }

    // Switches to the next relative mode: begin -> percent -> end -> begin.
    public void resolvePosition() {
        // Each step computes the new mode's value from the current x or y and the parent's size,
        // so the guide keeps its position.
        if (this.mGuideBegin != -1) {
            this.resolvePercent();
        } else if (this.mGuidePercent != -1.0F) {
            this.resolveRelativeEnd();
        } else if (this.mGuideEnd != -1) {
            this.setCurrentPosition();
        }

    }

    public void resolveRelativeEnd() {
        // For example, a parent height of 400 and y of 100 give mGuideEnd 300.
        this.setGuideEnd(this.mOrientation == HORIZONTAL ? this.getParent().getHeight() - this.getY() : this.getParent().getWidth() - this.getX());
    }

    public void resolvePercent() {
        // The float cast avoids integer division; y 100 in a parent of height 400 gives 0.25.
        this.setGuidePercent(this.mOrientation == HORIZONTAL ? (float)this.getY() / this.getParent().getHeight() : (float)this.getX() / this.getParent().getWidth());
    }

    public void setCurrentPosition() {
        // The begin offset is the current y (HORIZONTAL) or x (VERTICAL).
        this.setGuideBegin(this.mOrientation == HORIZONTAL ? this.getY() : this.getX());
    }

    @Override
    public void applyConstraints(LinearSystem system, boolean optimize) {
        if (this.getParent() == null) {
            return;
        }
        // The solved value goes to setX for orientation 1 and to setY otherwise; the
        // other one is set to 0.
        int value = system.getObjectVariableValue(this.mAnchor);
        if (this.mOrientation == VERTICAL) {
            this.setX(value);
            this.setY(0);
            // The guide spans the parent's full height with zero width.
            this.setHeight(this.getParent().getHeight());
            this.setWidth(0);
            return;
        }
        // The guide spans the parent's full width with zero height.
        this.setX(0);
        this.setY(value);
        this.setWidth(this.getParent().getWidth());
        this.setHeight(0);
    }
}
