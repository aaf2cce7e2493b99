package unnamed;

import android.os.Bundle;

/**
 * Base of the config builders: each has a type code and turns its settings into a Bundle.
 */
public abstract class ConfigBuilder {
    public ConfigBuilder(int ignored) {
    }

    public abstract int getType();

    public abstract ConfigBuilder asConfigBuilder();

    public abstract Bundle toBundle();
}
