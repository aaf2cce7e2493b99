/*
 * Value object for an image rotation that accepts only 0, 90, 180 or 270 degrees. Instances
 * compare equal and hash alike by that angle alone.
 */
package unnamed;

public final class ImageOrientation implements Mp4Box.Mp4Attribute {
    public final int degrees;

    public ImageOrientation(int degrees) {
        boolean supported;
        // Any other angle, including negative values or 360, makes checkArgument reject the
        // construction.
        if (degrees != 0 && degrees != 90 && degrees != 180 && degrees != 270) {
            supported = false;
        } else {
            supported = true;
        }

        Checks.checkArgument(supported, "Unsupported orientation");
        this.degrees = degrees;
    }

    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageOrientation)) {
            return false;
        } else {
            ImageOrientation that = (ImageOrientation)other;
            if (this.degrees != that.degrees) {
                result = false;
            }

            return result;
        }
    }

    public int hashCode() {
        // Integer's hash is the value itself, so 90 hashes to 617, and equal angles always give
        // equal hashes.
        return Integer.valueOf(this.degrees).hashCode() + 527;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Orientation= ");
        builder.append(this.degrees);
        return builder.toString();
    }
}
