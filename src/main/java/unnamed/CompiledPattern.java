package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled Java regular expression held for reuse.
 */
public final class CompiledPattern {
    public final Pattern nativePattern;

    public CompiledPattern(Pattern nativePattern) {
        this.nativePattern = nativePattern;
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
