/*
 * Builds a piecewise cubic Hermite curve through points sorted by x, one curve per value
 * dimension, and evaluates values and slopes from it. The constructor takes a tangent at each knot
 * from the neighbouring secant slopes and then limits those tangents; each evaluation method finds
 * the segment holding x and calls hermiteValue or hermiteDerivative with that segment's width.
 * Outside the knot range, results either continue along the end slope or hold the end value, as
 * extrapolate selects. parse and fromXs build a one-dimensional curve from values spaced evenly on
 * [0, 1].
 */
package unnamed;

/**
 * Spline which interpolates an n dimensional spline. This assumes that the x axis is monotonically increasing.
 * You can prevent extrapolation by setting extrapolate = false.
 */
public class MonotonicCurveFit extends InterpolatingFit {
    /**
     * Per-knot tangent, indexed [knot][dimension]; only the constructor fills it.
     */
    public double[][] tangents;
    public double[] xs;
    public double[][] ys;
    /**
     * Scratch buffer of length dim; evaluateAll and evaluateAllFloat overwrite it with end slopes
     * on each extrapolating call.
     */
    public double[] slopes;
    /**
     * When true, x outside the knot range continues linearly along the end tangent; when false,
     * the end value is returned.
     */
    public boolean extrapolate = true;
    public final static String CURVE_NAME = "MonotonicCurveFit";

    /**
     * Monotonic Curve Fit
     *
     * @param xs x values
     * @param ys y values
     */
    public MonotonicCurveFit(double[] xs, double[][] ys) {
        super(0);
        // Needs at least two points with strictly increasing xs: a single point fails at d[n - 2],
        // and a repeated x divides by a zero span.
        int n = xs.length;
        int dim = ys[0].length;
        this.slopes = new double[dim];
        double[][] d = new double[n - 1][dim];
        double[][] tangents = new double[n][dim];
        for (int j = 0; j < dim; j++) {
            for (int i = 0; i < n - 1; i++) {
                double xSpan = xs[i + 1] - xs[i];
                d[i][j] = (ys[i + 1][j] - ys[i][j]) / xSpan;
                // Ends take their one adjacent secant, interior knots the mean of both; e.g. xs
                // {0, 1, 2} with ys {0, 1, 3} give secants 1 and 2 and tangents 1, 1.5, 2.
                if (i == 0) {
                    tangents[i][j] = d[i][j];
                } else {
                    tangents[i][j] = 0.5 * (d[i][j] + d[i - 1][j]);
                }
            }
            tangents[n - 1][j] = d[n - 2][j];
        }
        // A flat segment pins both of its end tangents to 0; otherwise a and b are the end
        // tangents as ratios of the secant, and when their length exceeds 9 they are rescaled to
        // length 3. Segments run left to right, so a tangent changed at the right end of segment i
        // is what segment i + 1 then reads. In the example above, a = 1 and b = 1.5 give a length
        // near 1.8, so nothing changes.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < dim; j++) {
                if (d[i][j] == 0) {
                    tangents[i][j] = 0.0;
                    tangents[i + 1][j] = 0.0;
                } else {
                    double a = tangents[i][j] / d[i][j];
                    double b = tangents[i + 1][j] / d[i][j];
                    double h = Math.hypot(a, b);
                    if (h > 9) {
                        double t = 3 / h;
                        tangents[i][j] = t * a * d[i][j];
                        tangents[i + 1][j] = t * b * d[i][j];
                    }
                }
            }
        }
        // The arrays are kept by reference, so changing the caller's xs or ys later alters the
        // curve without recomputing tangents.
        this.xs = xs;
        this.ys = ys;
        this.tangents = tangents;
    }

    /**
     * Reads comma-separated numbers between the first '(' and the following ')'; e.g. "(0.5, 1)"
     * yields 0.5 and 1 and returns fromXs({0.5, 1}). length / 2 bounds the count because each
     * value takes at least one character plus a separator. A missing ')' makes substring throw.
     */
    public static MonotonicCurveFit parse(String descriptor) {
        double[] xs = new double[descriptor.length() / 2];
        int s = descriptor.indexOf('(') + 1;
        int e = descriptor.indexOf(',', s);
        int count = 0;
        while (e != -1) {
            xs[count] = Double.parseDouble(descriptor.substring(s, e).trim());
            s = e + 1;
            e = descriptor.indexOf(',', s);
            count++;
        }
        e = descriptor.indexOf(')', s);
        xs[count] = Double.parseDouble(descriptor.substring(s, e).trim());
        count++;
        // Trims the buffer to the number of values actually read.
        double[] babylonian_sucks = new double[count];
        System.arraycopy(xs, 0, babylonian_sucks, 0, count);
        return fromXs(babylonian_sucks);
    }

    // Adds points to the left and right of the given knots
    public static MonotonicCurveFit fromXs(double[] knots) {
        // For k knots: k - 1 copies on the left, the knots themselves at x = i / (k - 1) in the
        // middle, and k - 1 copies on the right, 3k - 2 points in all. With knots {0, 1}, xs =
        // {-1, 0, 1, 2} and values = {-1, 0, 1, 2}. A single knot makes delta infinite and leaves
        // the constructor only one point.
        int len = 3 * knots.length - 2; // we add the new points on the left and right
        int nm1 = knots.length - 1; // n minus 1
        double delta = 1.0 / nm1;
        double[][] touples = new double[len][1];
        double[] xs = new double[len];
        for (int i = 0; i < knots.length; i++) {
            double v = knots[i];
            touples[i + nm1][0] = v;
            double x = i * delta;
            xs[i + nm1] = x;
            // The right copy of knot i is its value plus 1 at x + 1; the left copy is its value
            // minus 1 minus delta at the position of knot i - 1 shifted by -1.
            if (i > 0) {
                touples[nm1 * 2 + i][0] = v + 1;
                xs[nm1 * 2 + i] = x + 1;

                touples[i - 1][0] = v - 1 - delta;
                xs[i - 1] = x + -1 - delta;
            }
        }
        return new MonotonicCurveFit(xs, touples);
    }

    /**
     * Expanded cubic Hermite blend on t in [0, 1]: v1(2t^3 - 3t^2 + 1) + d·t1(t^3 - 2t^2 + t) +
     * v2(3t^2 - 2t^3) + d·t2(t^3 - t^2). Tangents are per unit x, so multiplying by the segment
     * width d makes them per unit t; t = 0 gives v1 and t = 1 gives v2.
     */
    public static double hermiteValue(double d, double t, double v1, double v2, double t1, double t2) {
        double tSq = t * t;
        double tCube = tSq * t;
        double threeTSq = 3.0 * tSq;
        double dT2 = d * t2;
        double dT1 = d * t1;
        return dT1 * t + (tCube * dT1 + (dT2 * tCube + (tCube * 2.0 * v1 + (threeTSq * v2 + -2.0 * tCube * v2) - threeTSq * v1 + v1))
                - dT2 * tSq - d * 2.0 * t1 * tSq);
    }

    /**
     * Derivative of hermiteValue with respect to t, not x; callers divide by the segment width to
     * get the slope per unit x. It equals d·t1 at t = 0 and d·t2 at t = 1, so that division gives
     * back the knot tangents.
     */
    public static double hermiteDerivative(double d, double t, double v1, double v2, double t1, double t2) {
        double tSq = t * t;
        double sixT = t * 6.0;
        double threeD = 3.0 * d;
        return d * t1 + (threeD * t1 * tSq + (threeD * t2 * tSq + (6.0 * tSq * v1 + (sixT * v2 + -6.0 * tSq * v2) - sixT * v1))
                - 2.0 * d * t2 * t - 4.0 * d * t1 * t);
    }

    /**
     * Endpoints are handled first, so the scan only meets interior v and takes the first segment
     * whose right knot lies strictly beyond v. A NaN v fails every comparison and falls through to
     * 0.
     */
    @Override
    public double evaluate(double v, int i) {
        int m = xs.length;
        if (extrapolate) {
            if (v <= xs[0]) {
                double v1 = ys[0][i];
                // At the knot itself evaluateDerivative returns that knot's tangent, which sets
                // the extrapolation slope.
                double l = evaluateDerivative(xs[0], i);
                return v1 + ((v - xs[0]) * l);
            } else if (v >= xs[m - 1]) {
                double v1 = ys[m - 1][i];
                double l = evaluateDerivative(xs[m - 1], i);
                return v1 + ((v - xs[m - 1]) * l);
            }
        } else {
            if (v <= xs[0]) {
                return ys[0][i];
            } else if (v >= xs[m - 1]) {
                return ys[m - 1][i];
            }
        }
        for (int j = 0; j < m - 1; j++) {
            if (v == xs[j]) {
                return ys[j][i];
            }
            if (v < xs[j + 1]) {
                double h = xs[j + 1] - xs[j];
                double t = (v - xs[j]) / h;
                return hermiteValue(h, t, ys[j][i], ys[j + 1][i], tangents[j][i], tangents[j + 1][i]);
            }
        }
        return 0; // should never reach here
    }

    @Override
    public double[] getXs() {
        return xs;
    }

    /**
     * Clamps v into the knot range, so outside it the result is the end tangent. The scan uses <=,
     * so an interior knot is read from the left segment at t = 1, which gives the same tangent the
     * right segment would.
     */
    @Override
    public double evaluateDerivative(double v, int i) {
        double v1 = v;
        int m = xs.length;
        if (v1 < xs[0]) {
            v1 = xs[0];
        } else if (v1 >= xs[m - 1]) {
            v1 = xs[m - 1];
        }
        for (int j = 0; j < m - 1; j++) {
            if (v1 <= xs[j + 1]) {
                double h = xs[j + 1] - xs[j];
                double t = (v1 - xs[j]) / h;
                return hermiteDerivative(h, t, ys[j][i], ys[j + 1][i], tangents[j][i], tangents[j + 1][i]) / h;
            }
        }
        // should never reach here
        return 0;
    }

    /**
     * Same clamp and segment choice as evaluateDerivative, but writes the slope of every dimension
     * into v1, which must hold at least ys[0].length entries.
     */
    @Override
    public void computeDerivatives(double v, double[] v1) {
        double v2 = v;
        int m = xs.length;
        int m1 = ys[0].length;
        if (v2 <= xs[0]) {
            v2 = xs[0];
        } else if (v2 >= xs[m - 1]) {
            v2 = xs[m - 1];
        }
        for (int j = 0; j < m - 1; j++) {
            if (v2 <= xs[j + 1]) {
                double h = xs[j + 1] - xs[j];
                double t = (v2 - xs[j]) / h;
                for (int i = 0; i < m1; i++) {
                    double v_0 = ys[j][i];
                    double v_1 = ys[j + 1][i];
                    double t_0 = tangents[j][i];
                    double t_1 = tangents[j + 1][i];
                    v1[i] = hermiteDerivative(h, t, v_0, v_1, t_0, t_1) / h;
                }
                break;
            }
        }
    }

    /**
     * Vector form of evaluate that writes all dimensions into value_out. Extrapolation first fills
     * slopes through computeDerivatives at the end knot; e.g. an end value 2 with slope 0.5 gives
     * 2 + (x - xs[m - 1]) * 0.5 beyond the right end.
     */
    @Override
    public void evaluateAll(double x, double[] value_out) {
        double x_ = x;
        int m = xs.length;
        int n = ys[0].length;
        // if below first or above last y use extrapolation
        if (extrapolate) {
            if (x_ <= xs[0]) {
                computeDerivatives(xs[0], this.slopes);
                for (int i = 0; i < n; i++) {
                    double v = ys[0][i];
                    value_out[i] = v + ((x_ - xs[0]) * slopes[i]);
                }
                return;
            } else if (x_ >= xs[m - 1]) {
                computeDerivatives(xs[m - 1], this.slopes);
                for (int i = 0; i < n; i++) {
                    double v = ys[m - 1][i];
                    value_out[i] = v + ((x_ - xs[m - 1]) * slopes[i]);
                }
                return;
            }
        } else {
            if (x_ <= xs[0]) {
                for (int i = 0; i < n; i++) {
                    value_out[i] = ys[0][i];
                }
                return;
            } else if (x_ >= xs[m - 1]) {
                for (int i = 0; i < n; i++) {
                    value_out[i] = ys[m - 1][i];
                }
                return;
            }
        }
        for (int j = 0; j < m - 1; j++) {
            // The Hermite step that follows at t = 0 writes these same knot values again.
            if (x_ == xs[j]) {
                for (int i = 0; i < n; i++) {
                    value_out[i] = ys[j][i];
                }
            }
            if (x_ < xs[j + 1]) {
                double h = xs[j + 1] - xs[j];
                double t = (x_ - xs[j]) / h;
                for (int i = 0; i < n; i++) {
                    double v_0 = ys[j][i];
                    double v_1 = ys[j + 1][i];
                    double t_0 = tangents[j][i];
                    double t_1 = tangents[j + 1][i];

                    value_out[i] = hermiteValue(h, t, v_0, v_1, t_0, t_1);
                }
                break;
            }
        }

    }

    /**
     * Same as evaluateAll, with every result computed in double and narrowed to float only at the
     * end.
     */
    @Override
    public void evaluateAllFloat(double x, float[] value_out) {
        double x_ = x;
        int m = xs.length;
        int n = ys[0].length;
        if (extrapolate) {
            if (x_ <= xs[0]) {
                computeDerivatives(xs[0], this.slopes);
                for (int i = 0; i < n; i++) {
                    double v = ys[0][i];
                    value_out[i] = (float) (v + ((x_ - xs[0]) * slopes[i]));
                }
                return;
            } else if (x_ >= xs[m - 1]) {
                computeDerivatives(xs[m - 1], this.slopes);
                for (int i = 0; i < n; i++) {
                    double v = ys[m - 1][i];
                    value_out[i] = (float) (v + ((x_ - xs[m - 1]) * slopes[i]));
                }
                return;
            }
        } else {
            if (x_ <= xs[0]) {
                for (int i = 0; i < n; i++) {
                    value_out[i] = (float) ys[0][i];
                }
                return;
            } else if (x_ >= xs[m - 1]) {
                for (int i = 0; i < n; i++) {
                    value_out[i] = (float) ys[m - 1][i];
                }
                return;
            }
        }
        for (int j = 0; j < m - 1; j++) {
            if (x_ == xs[j]) {
                for (int i = 0; i < n; i++) {
                    value_out[i] = (float) ys[j][i];
                }
            }
            if (x_ < xs[j + 1]) {
                double h = xs[j + 1] - xs[j];
                double t = (x_ - xs[j]) / h;
                for (int i = 0; i < n; i++) {
                    double v_0 = ys[j][i];
                    double v_1 = ys[j + 1][i];
                    double t_0 = tangents[j][i];
                    double t_1 = tangents[j + 1][i];
                    value_out[i] = (float) hermiteValue(h, t, v_0, v_1, t_0, t_1);
                }
                break;
            }
        }
    }
}
