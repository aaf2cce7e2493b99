package unnamed;

/**
 * Headers of MPEG audio frames.
 */
public final class FrameHeaders {

    /**
     * The parts of a frame header a seeker needs: the bitrate in bits per second and the frame
     * size in bytes.
     */
    public static final class Header {
        public final int bitrate;
        public final int frameSize;

        public Header(int bitrate, int frameSize) {
            this.bitrate = bitrate;
            this.frameSize = frameSize;
        }
    }
}
