/*
 * Checks MonotonicCurveFit, which interpolates each dimension through its knots. The curve hits
 * every knot, stays monotone between knots for monotone data and keeps flat segments flat. Past
 * the ends it continues with the end slopes, or holds the end values once extrapolate is false.
 * evaluate, evaluateAll and evaluateAllFloat agree, and parse builds a curve from text.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MonotonicCurveFitTest {

    private static MonotonicCurveFit fit() {
        // The knots follow y = x * x at 0, 1 and 2, so the secant slopes are 1 and 3.
        return new MonotonicCurveFit(new double[] {0, 1, 2}, new double[][] {{0}, {1}, {4}});
    }

    @Test
    public void passesThroughEveryKnot() {
        MonotonicCurveFit fit = fit();
        assertEquals(0, fit.evaluate(0, 0), 1e-12);
        assertEquals(1, fit.evaluate(1, 0), 1e-12);
        assertEquals(4, fit.evaluate(2, 0), 1e-12);
    }

    @Test
    public void staysMonotonicBetweenKnots() {
        MonotonicCurveFit fit = fit();
        double previous = fit.evaluate(0, 0);
        // Samples x from 0.01 to 2.00 in steps of 0.01 and requires each value to be at least the
        // one before.
        for (int i = 1; i <= 200; i++) {
            double value = fit.evaluate(i / 100.0, 0);
            assertTrue(value >= previous);
            previous = value;
        }
    }

    @Test
    public void flatSegmentStaysFlat() {
        // Equal values at 0 and 1 must give value 2 and a zero derivative between them.
        MonotonicCurveFit fit = new MonotonicCurveFit(new double[] {0, 1, 2}, new double[][] {{2}, {2}, {5}});
        assertEquals(2, fit.evaluate(0.5, 0), 1e-12);
        assertEquals(0, fit.evaluateDerivative(0.5, 0), 1e-12);
    }

    @Test
    public void extrapolatesWithEndSlopeOrHoldsEndValue() {
        MonotonicCurveFit fit = fit();
        // End slopes are the one-sided secants: 1 at the start, 3 at the end.
        assertEquals(-1, fit.evaluate(-1, 0), 1e-12);
        assertEquals(7, fit.evaluate(3, 0), 1e-12);
        fit.extrapolate = false;
        // With extrapolate off, points outside the knots take the end values 0 and 4.
        assertEquals(0, fit.evaluate(-1, 0), 1e-12);
        assertEquals(4, fit.evaluate(3, 0), 1e-12);
    }

    @Test
    public void evaluateAllMatchesEvaluatePerDimension() {
        // Two dimensions with uneven spacing; the sample points include -0.5 and 3.5, outside the
        // knots.
        MonotonicCurveFit fit = new MonotonicCurveFit(new double[] {0, 1, 3},
                new double[][] {{0, 10}, {2, 5}, {3, 1}});
        double[] out = new double[2];
        float[] outFloat = new float[2];
        for (double x : new double[] {-0.5, 0.3, 1, 2.2, 3.5}) {
            fit.evaluateAll(x, out);
            fit.evaluateAllFloat(x, outFloat);
            for (int d = 0; d < 2; d++) {
                assertEquals(fit.evaluate(x, d), out[d], 1e-9);
                // The float results only need to match within 1e-5.
                assertEquals((float) fit.evaluate(x, d), outFloat[d], 1e-5f);
            }
        }
    }

    @Test
    public void parseBuildsWaveAroundKnots() {
        // The three listed values lead to seven knots, from -1 to 2 in steps of 0.5.
        MonotonicCurveFit fit = MonotonicCurveFit.parse("(0, 0.5, 1)");
        assertArrayEquals(new double[] {-1, -0.5, 0, 0.5, 1, 1.5, 2}, fit.getXs(), 1e-12);
        assertEquals(0.5, fit.evaluate(0.5, 0), 1e-12);
        assertEquals(1.5, fit.evaluate(1.5, 0), 1e-12);
        assertEquals(0, fit.evaluate(0, 0), 1e-12);
    }
}
