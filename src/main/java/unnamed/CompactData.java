/*
 * Named holder of a string list and a string map that callers fill directly: the public fields and
 * the getters hand out the same live collections, so a change made through either is seen by both.
 * toString shows the name and attributes but not the entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompactData {
    public final List<String> entries = new ArrayList();
    public final Map<String, String> attributes = new HashMap();
    public final String name;

    public CompactData(String name) {
        this.name = name;
    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public String getName() {
        return this.name;
    }

    public List<String> getEntries() {
        return this.entries;
    }

    public String toString() {
        return "CompactData: " + this.name + " " + this.attributes;
    }
}
