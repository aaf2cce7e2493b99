/*
 * Places guidelines inside a 200 × 100 parent once both are added to a linear system. A percent,
 * begin or end guide fixes one coordinate while the guide spans the parent along the other axis.
 * The last test drives the solver directly: an equality of higher strength wins over a weaker
 * inequality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GuidelineTest {

    /**
     * Sizes the parent to 200 × 100 and adds it to a new system, which each test then adds its
     * guideline to.
     */
    private static LinearSystem systemWithParent(ConstraintWidgetContainer parent) {
        parent.setWidth(200);
        parent.setHeight(100);
        LinearSystem system = new LinearSystem();
        parent.addToSolver(system, false);
        return system;
    }

    @Test
    public void verticalPercentGuideSpansParentHeight() {
        ConstraintWidgetContainer parent = new ConstraintWidgetContainer();
        LinearSystem system = systemWithParent(parent);
        Guideline guideline = new Guideline();
        guideline.mParent = parent;
        guideline.setOrientation(Guideline.VERTICAL);
        // 25 percent of the 200 width puts the vertical guide at x = 50.
        guideline.setGuidePercent(25);
        guideline.addToSolver(system, false);
        guideline.applyConstraints(system, false);
        assertEquals(50, guideline.getX());
        // A vertical guide has zero width and takes the parent's full height.
        assertEquals(0, guideline.getWidth());
        assertEquals(100, guideline.getHeight());
    }

    @Test
    public void horizontalEndGuideSitsBeforeParentBottom() {
        ConstraintWidgetContainer parent = new ConstraintWidgetContainer();
        LinearSystem system = systemWithParent(parent);
        Guideline guideline = new Guideline();
        guideline.mParent = parent;
        // With no orientation set, the guide acts as horizontal: 40 up from the bottom of a height
        // of 100 gives y = 60.
        guideline.setGuideEnd(40);
        guideline.addToSolver(system, false);
        guideline.applyConstraints(system, false);
        assertEquals(60, guideline.getY());
        assertEquals(200, guideline.getWidth());
        assertEquals(2, guideline.getRelativeMode());
    }

    @Test
    public void pendingMarginIsAppliedOnceAsFixedValue() {
        ConstraintWidgetContainer parent = new ConstraintWidgetContainer();
        LinearSystem system = systemWithParent(parent);
        Guideline guideline = new Guideline();
        guideline.mParent = parent;
        guideline.setOrientation(Guideline.VERTICAL);
        guideline.setGuideBegin(10);
        // The margin of 70, set after the begin offset of 10, is what the guide ends up at once
        // constraints are applied, and the pending flag is cleared.
        guideline.setAnchorMargin(70);
        guideline.addToSolver(system, false);
        guideline.applyConstraints(system, false);
        assertEquals(70, guideline.getX());
        assertEquals(false, guideline.isResolutionPending());
    }

    @Test
    public void solverKeepsStrongerPlacementOverWeakerLowerBound() {
        LinearSystem system = new LinearSystem();
        SolverVariable a = system.createObjectVariable("a");
        SolverVariable b = system.createObjectVariable("b");
        // a ≥ b + 50 at strength 5 conflicts with a = b + 10 at strength 8. The stronger equality
        // wins, so with b = 5, a = 15.
        system.addGreaterThan(a, b, 50, 5);
        system.addEquality(a, b, 10, 8);
        system.addEquality(b, 5);
        assertEquals(15, system.getObjectVariableValue("a"));
    }
}
