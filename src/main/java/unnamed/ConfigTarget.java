package unnamed;

/**
 * Something whose settings are taken from a {@link ConfigInput}.
 */
public interface ConfigTarget {
    /** Takes the settings of {@code input}. */
    void apply(ConfigInput input);
}
