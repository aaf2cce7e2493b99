/*
 * Value object holding one presentation time in microseconds as an MP4 attribute. Equality needs
 * the exact same class and an equal time, and the hash is derived from that time alone, so equal
 * instances hash alike.
 */
package unnamed;

public final class ThumbnailMetadata implements Mp4Box.Mp4Attribute {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThumbnailMetadata.class != obj.getClass()) {
            return false;
        }
        return this.presentationTimeUs == ((ThumbnailMetadata) obj).presentationTimeUs;
    }

    @Override
    public int hashCode() {
        return LongUtil.hash(this.presentationTimeUs) + 527;
    }

    @Override
    public String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
