package unnamed;

/**
 * Interface for controlling the microphone.
 */
public interface MicrophoneControl {

    /**
     * Sets whether this microphone should be muted.
     */
    public void setMicrophoneMuted(boolean isMuted);

    /**
     * Sets whether the microphone should be recording.
     */
    public void setRecording(boolean recording);

    /**
     * Apply microphone specific adjustments to the time.
     */
    public long adjustLatency(long latency);

    /**
     * Cleans up anything that was part of the microphone lifecycle.
     */
    public void release();

    /**
     * Returns whether or not the microphone can control the enabled state of
     * the microphone. Returns {@code false} by default.
     */
    public default boolean canSetMicrophoneEnabled(boolean enabled) {
        // Implementations that cannot toggle the microphone keep this false. Callers must check
        // the result before assuming the state changed.
        return false;
    }

    /**
     * Set the microphone field dimension.
     *
     * @param preferredMicrophoneFieldDimension The preferred field dimension.
     * @return whether the setting was successful; {@code false} by default.
     */
    public default boolean setPreferredMicrophoneFieldDimension(
            float preferredMicrophoneFieldDimension) {
        // False means the dimension was not applied. Unless overridden, every call reports it as
        // unsupported.
        return false;
    }
}
