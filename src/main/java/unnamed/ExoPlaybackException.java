package unnamed;

/**
 * Thrown when playback fails, for example while a message handler handles a message.
 */
public class ExoPlaybackException extends Exception {
}
