package unnamed;

/**
 * Base of the sequence helper classes. The int argument is a marker and is ignored.
 */
public class SomeFactory {
    public SomeFactory(int marker) {
    }
}
