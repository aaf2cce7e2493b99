/*
 * Receives the result of a finished request as an Event2 of any type.
 */
package unnamed;

public interface RequestCallback {
    public void onRequestCompleted(Event2<?> result);
}
