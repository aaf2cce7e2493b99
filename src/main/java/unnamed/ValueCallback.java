/*
 * Callback that receives a ValueHolder together with an int mask.
 */
package unnamed;

public interface ValueCallback {
    public void onValueReady(ValueHolder value, int mask);
}
