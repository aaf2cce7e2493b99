/*
 * Callback that receives one String each time accept is called.
 */
package unnamed;

public interface StringListener {
    void accept(String string);
}
