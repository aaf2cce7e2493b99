package unnamed;

/**
 * Settings handed to a {@link ConfigTarget}.
 */
public interface ConfigInput {
}
