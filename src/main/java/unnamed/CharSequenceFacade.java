package unnamed;

/**
 * Base of the char-sequence helper classes. The int argument is a marker and is ignored.
 */
public class CharSequenceFacade {
    public CharSequenceFacade(int marker) {
    }
}
