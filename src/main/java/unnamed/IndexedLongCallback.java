/*
 * Callback receiving an int index with a long value; may throw CallbackException.
 */
package unnamed;

public interface IndexedLongCallback {
	public void onEvent(int index, long value) throws CallbackException;
}
