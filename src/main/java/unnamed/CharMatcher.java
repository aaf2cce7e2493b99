package unnamed;

import java.util.BitSet;

/**
 * Decides for each char whether it matches.
 */
public abstract class CharMatcher {
    public CharMatcher() {
    }

    public abstract boolean matches(char c);

    /**
     * Sets in table the bit of every char this matcher matches.
     */
    public void addTo(BitSet table) {
        for (int c = Character.MAX_VALUE; c >= Character.MIN_VALUE; c--) {
            if (matches((char) c)) {
                table.set(c);
            }
        }
    }

    /**
     * A matcher whose toString is the description it was given.
     */
    public abstract static class NamedFastMatcher extends CharMatcher {
        public final String description;

        public NamedFastMatcher(String description) {
            description.getClass();
            this.description = description;
        }

        @Override
        public final String toString() {
            return description;
        }
    }
}
