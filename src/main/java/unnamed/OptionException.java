/*
 * Defines an IllegalArgumentException subtype whose four constructors pass their message and cause
 * straight to the superclass.
 */
package unnamed;

public class OptionException extends IllegalArgumentException {

    public OptionException() {
        super();
    }

    public OptionException(String message, Throwable cause) {
        super(message, cause);
    }

    public OptionException(String s) {
        super(s);
    }

    public OptionException(Throwable cause) {
        super(cause);
    }

}
