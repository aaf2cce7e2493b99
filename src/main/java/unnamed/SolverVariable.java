package unnamed;

/**
 * A variable of a {@link LinearSystem}: a position that the solver works out.
 */
public final class SolverVariable {
    public final String name;
    public float computedValue;
    /** Whether the solver has given the variable a value yet. */
    public boolean known;

    public SolverVariable(int id, String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "=" + computedValue;
    }
}
