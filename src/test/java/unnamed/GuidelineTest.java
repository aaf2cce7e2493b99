package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GuidelineTest {

    private static LinearSystem systemWithParent(ConstraintWidgetContainer parent) {
        parent.Li1iI11ll(200);
        parent.IL11I11L1IILi(100);
        LinearSystem system = new LinearSystem();
        parent.addToSolver(system, false);
        return system;
    }

    @Test
    public void verticalPercentGuideSpansParentHeight() {
        ConstraintWidgetContainer parent = new ConstraintWidgetContainer();
        LinearSystem system = systemWithParent(parent);
        Guideline guideline = new Guideline();
        guideline.IliI = parent;
        guideline.setOrientation(Guideline.VERTICAL);
        guideline.setGuidePercent(25);
        guideline.addToSolver(system, false);
        guideline.applyConstraints(system, false);
        assertEquals(50, guideline.LiLIiLIlI1());
        assertEquals(0, guideline.Lll1lL1I1L1i());
        assertEquals(100, guideline.Iil11L1L1i1());
    }

    @Test
    public void horizontalEndGuideSitsBeforeParentBottom() {
        ConstraintWidgetContainer parent = new ConstraintWidgetContainer();
        LinearSystem system = systemWithParent(parent);
        Guideline guideline = new Guideline();
        guideline.IliI = parent;
        guideline.setGuideEnd(40);
        guideline.addToSolver(system, false);
        guideline.applyConstraints(system, false);
        assertEquals(60, guideline.ilIliILIL());
        assertEquals(200, guideline.Lll1lL1I1L1i());
        assertEquals(2, guideline.getRelativeMode());
    }

    @Test
    public void pendingMarginIsAppliedOnceAsFixedValue() {
        ConstraintWidgetContainer parent = new ConstraintWidgetContainer();
        LinearSystem system = systemWithParent(parent);
        Guideline guideline = new Guideline();
        guideline.IliI = parent;
        guideline.setOrientation(Guideline.VERTICAL);
        guideline.setGuideBegin(10);
        guideline.setAnchorMargin(70);
        guideline.addToSolver(system, false);
        guideline.applyConstraints(system, false);
        assertEquals(70, guideline.LiLIiLIlI1());
        assertEquals(false, guideline.isResolutionPending());
    }

    @Test
    public void solverKeepsStrongerPlacementOverWeakerLowerBound() {
        LinearSystem system = new LinearSystem();
        SolverVariable a = system.O0000oO("a");
        SolverVariable b = system.O0000oO("b");
        system.II(a, b, 50, 5);
        system.liI1lll11(a, b, 10, 8);
        system.OOOOOo00(b, 5);
        assertEquals(15, system.IiILliL("a"));
    }
}
