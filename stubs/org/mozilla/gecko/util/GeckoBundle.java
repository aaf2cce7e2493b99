// Stand-in for GeckoView's GeckoBundle (the browser engine is not served here): the key-value
// bundle that engine messages carry.
package org.mozilla.gecko.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GeckoBundle {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String key) { return values.get(key); }

    public void put(String key, Object value) { values.put(key, value); }
}
