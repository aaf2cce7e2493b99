package unnamed;

/**
 * A curve through knots of one or more dimensions, evaluated at any x.
 */
public abstract class InterpolatingFit {
    /** The int argument is ignored. */
    public InterpolatingFit(int i) {}

    /** The value of dimension {@code i} at {@code x}. */
    public abstract double evaluate(double x, int i);

    /** The x values of the knots. */
    public abstract double[] getXs();

    /** The slope of dimension {@code i} at {@code x}. */
    public abstract double evaluateDerivative(double x, int i);

    /** Writes the slope of every dimension at {@code x} into {@code out}. */
    public abstract void computeDerivatives(double x, double[] out);

    /** Writes the value of every dimension at {@code x} into {@code out}. */
    public abstract void evaluateAll(double x, double[] out);

    /** Writes the value of every dimension at {@code x} into {@code out}, narrowed to float. */
    public abstract void evaluateAllFloat(double x, float[] out);
}
