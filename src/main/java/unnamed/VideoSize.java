/*
 * Holds the width and height of decoded video frames in pixels, with value equality, so two sizes
 * with equal dimensions compare and hash alike.
 */
package unnamed;

/**
 * The size of decoded video frames in pixels.
 */
public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoSize)) {
            return false;
        }
        VideoSize other = (VideoSize) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Example: 1920 by 1080 hashes to 31 * 1920 + 1080 = 60600.
        return 31 * width + height;
    }
}
