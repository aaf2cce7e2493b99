package unnamed;

import com.google.common.escape.CharEscaper;

import java.util.Map;

/**
 * A character escaper backed by a table of replacements; characters without one are left as they
 * are.
 */
public final class EscapeMap extends CharEscaper {
    public final char[][] replacements;

    public EscapeMap(Map<Character, String> map) {
        int max = -1;
        for (char c : map.keySet()) {
            max = Math.max(max, c);
        }
        this.replacements = new char[max + 1][];
        for (Map.Entry<Character, String> entry : map.entrySet()) {
            this.replacements[entry.getKey()] = entry.getValue().toCharArray();
        }
    }

    @Override
    protected char[] escape(char c) {
        return c < this.replacements.length ? this.replacements[c] : null;
    }
}
