package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The shared map of no extras.
 */
public final class ExtrasHolder {
    public static final Map<String, Object> INSTANCE = Collections.emptyMap();

    private ExtrasHolder() {}
}
