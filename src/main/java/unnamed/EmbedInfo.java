package unnamed;

/**
 * Describes what a stream embeds; {@link StreamInfo} holds it as given.
 */
public final class EmbedInfo {
}
