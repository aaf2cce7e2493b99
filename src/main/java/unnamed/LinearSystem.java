package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Works out the positions of anchors from the constraints between them. Each anchor gets one
 * variable; constraints fix a variable, make it equal to another plus a margin (or a percent of
 * another), or keep it at least another plus a margin.
 *
 * <p>Solving propagates values: constraints are taken strongest first, and each one gives a value
 * to a variable that has none yet once the variables it depends on have theirs. A weaker
 * constraint never moves a variable a stronger one has placed. Variables nothing places are 0.
 * The system is solved again when a value is read after a constraint was added.
 */
public final class LinearSystem {
    /** The strength of a fixed value; stronger than any other constraint. */
    public static final int STRENGTH_FIXED = Integer.MAX_VALUE;
    /** The strength of a percent row. */
    public static final int STRENGTH_ROW = 8;

    public final Map<Object, SolverVariable> objectVariables = new IdentityHashMap<>();
    public final List<Constraint> constraints = new ArrayList<>();
    public boolean dirty;

    /** One constraint: a = value, a = b + margin, a = percent * b, or a >= b + margin. */
    public static final class Constraint {
        public static final int FIXED = 0;
        public static final int EQUAL = 1;
        public static final int PERCENT = 2;
        public static final int AT_LEAST = 3;

        public final int kind;
        public final SolverVariable a;
        public final SolverVariable b;
        public final float amount;
        public final int strength;

        public Constraint(int kind, SolverVariable a, SolverVariable b, float amount, int strength) {
            this.kind = kind;
            this.a = a;
            this.b = b;
            this.amount = amount;
            this.strength = strength;
        }
    }

    /** The variable of anchor, made on first use; null for null. */
    public SolverVariable createObjectVariable(Object anchor) {
        if (anchor == null) {
            return null;
        }
        SolverVariable variable = objectVariables.get(anchor);
        if (variable == null) {
            variable = new SolverVariable(objectVariables.size() + 1, String.valueOf(anchor));
            objectVariables.put(anchor, variable);
        }
        return variable;
    }

    /** Adds a = value. */
    public void addEquality(SolverVariable a, int value) {
        add(new Constraint(Constraint.FIXED, a, null, value, STRENGTH_FIXED));
    }

    /** Adds a = b + margin, with the given strength. */
    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        add(new Constraint(Constraint.EQUAL, a, b, margin, strength));
    }

    /** Adds a >= b + margin, with the given strength. */
    public void addGreaterThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        add(new Constraint(Constraint.AT_LEAST, a, b, margin, strength));
    }

    /** A new, empty row to fill and add. */
    public ArrayRow createRow() {
        return new ArrayRow();
    }

    /** Adds a row (a = percent * b). */
    public void addConstraint(ArrayRow row) {
        add(new Constraint(Constraint.PERCENT, row.variableA, row.variableB, row.percent, STRENGTH_ROW));
    }

    private void add(Constraint constraint) {
        constraints.add(constraint);
        dirty = true;
    }

    /** The solved position of anchor, rounded; 0 when it has no variable. */
    public int getObjectVariableValue(Object anchor) {
        SolverVariable variable = objectVariables.get(anchor);
        if (variable == null) {
            return 0;
        }
        if (dirty) {
            solve();
        }
        return (int) (variable.computedValue + 0.5f);
    }

    /** Gives every variable its value; see the class comment. */
    public void solve() {
        for (SolverVariable variable : objectVariables.values()) {
            variable.known = false;
            variable.computedValue = 0;
        }
        List<Constraint> ordered = new ArrayList<>(constraints);
        // A stable sort keeps constraints of equal strength in the order they were added.
        ordered.sort((x, y) -> Integer.compare(y.strength, x.strength));
        // After each placement the scan starts again from the strongest constraint, so a stronger
        // constraint that can now place a variable does so before a weaker one.
        boolean changed = true;
        while (changed) {
            changed = false;
            for (Constraint c : ordered) {
                if (apply(c)) {
                    changed = true;
                    break;
                }
            }
        }
        dirty = false;
    }

    private static boolean apply(Constraint c) {
        switch (c.kind) {
            case Constraint.FIXED:
                return place(c.a, c.amount);
            case Constraint.EQUAL:
                if (c.b.known) {
                    return place(c.a, c.b.computedValue + c.amount);
                }
                if (c.a.known) {
                    return place(c.b, c.a.computedValue - c.amount);
                }
                return false;
            case Constraint.PERCENT:
                return c.b.known && place(c.a, c.b.computedValue * c.amount);
            case Constraint.AT_LEAST:
                // Only places a variable nothing stronger has placed, at its lowest value.
                return c.b.known && place(c.a, c.b.computedValue + c.amount);
            default:
                throw new IllegalStateException("Unknown constraint kind " + c.kind);
        }
    }

    private static boolean place(SolverVariable variable, float value) {
        if (variable.known) {
            return false;
        }
        variable.computedValue = value;
        variable.known = true;
        return true;
    }
}
