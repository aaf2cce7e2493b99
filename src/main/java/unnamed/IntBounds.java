package unnamed;

/**
 * A finite 2D rectangle.
 * <p>
 * A rectangle with {@code left <= right} and {@code top <= bottom}
 */
public final class IntBounds {
    public int left, top, right, bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        // Rejects inverted rectangles; equal edges are allowed, giving zero width or height.
        Preconditions4.checkArgument(left <= right && top <= bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Anchored at the origin, so right and bottom must be non-negative.
     */
    public IntBounds(int right, int bottom) {
        this(0, 0, right, bottom);
    }

}
