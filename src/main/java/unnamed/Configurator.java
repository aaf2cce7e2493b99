package unnamed;

/**
 * Configures a target from an input and returns the configured target.
 */
public interface Configurator {
    ConfigTarget configure(ConfigInput input);
}
