package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects character replacements and builds an {@link EscapeMap} from them.
 */
public final class HtmlEscapeMap {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public final Map<Character, String> map = new HashMap<>();

        /**
         * A later replacement for the same character takes the place of the earlier one.
         */
        public Builder put(char c, String replacement) {
            this.map.put(c, replacement);
            return this;
        }

        public EscapeMap build() {
            return new EscapeMap(this.map);
        }
    }
}
