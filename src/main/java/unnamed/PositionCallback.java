package unnamed;

/**
 * Receives a position in microseconds once it can be worked out.
 */
public interface PositionCallback {
    void onPosition(long positionUs);
}
