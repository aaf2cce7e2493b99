package unnamed;

/**
 * A buffer a sample stream reads one sample into: its flags (4 marks the end of the stream), its
 * time in microseconds and whether it is decoded only, not shown.
 */
public class DecoderInputBuffer {
    public int flags;
    public long timeUs;
    public boolean decodeOnly;

    /**
     * Clears the flags, the time and the decode-only mark.
     */
    public void clear() {
        flags = 0;
        timeUs = 0;
        decodeOnly = false;
    }
}
