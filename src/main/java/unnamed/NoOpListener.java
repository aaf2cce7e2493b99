/*
 * UpdateListener that ignores every event; both constructors do nothing.
 */
package unnamed;

public final class NoOpListener implements UpdateListener {
    public NoOpListener() {}

    @Override
    public final void onEvent(UpdateEvent event) {}

    public NoOpListener(int ignored) {}
}
