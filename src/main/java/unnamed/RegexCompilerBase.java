package unnamed;

/**
 * Base of the regex compilers; the int argument is ignored.
 */
public abstract class RegexCompilerBase {
    public RegexCompilerBase(int ignored) {
    }
}
