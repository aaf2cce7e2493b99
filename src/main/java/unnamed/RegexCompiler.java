package unnamed;

import java.util.regex.Pattern;

/**
 * Wraps compiled Java regular expression patterns.
 *
 * Provides static methods to construct `CompiledPattern` objects for reuse in regex matching.
 */
public class RegexCompiler extends RegexCompilerBase {
    public RegexCompiler() {
        super(0);
    }

    public static final CompiledPattern wrapPattern(Pattern pattern) {
        return new CompiledPattern(pattern);
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the base.
     */
    public RegexCompiler(int i) {
        super(0);
    }
}
