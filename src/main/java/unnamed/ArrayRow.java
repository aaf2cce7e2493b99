package unnamed;

/**
 * A row of a {@link LinearSystem}: variableA equals percent times variableB.
 */
public final class ArrayRow {
    public SolverVariable variableA;
    public SolverVariable variableB;
    public float percent;

    public ArrayRow() {
    }

    /** Makes this row say a = percent * b. */
    public ArrayRow createRowDimensionPercent(SolverVariable a, SolverVariable b, float percent) {
        this.variableA = a;
        this.variableB = b;
        this.percent = percent;
        return this;
    }
}
