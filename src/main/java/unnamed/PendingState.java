/*
 * Mutable holder of a pending flag and its owner; reset() clears both.
 */
package unnamed;

public final class PendingState {
    public boolean pending;
    public StateOwner owner;

    public PendingState() {}

    public void reset() {
        owner = null;
        pending = false;
    }

    public PendingState(int i) {}
}
