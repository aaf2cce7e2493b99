package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the EXIF data of an image stream (streamType as in ExifInterface: 0 for full image data,
 * 1 for EXIF data only).
 */
public final class ExifReader {
    private final ExifInterface exif;

    public ExifReader(InputStream inputStream, int streamType) throws IOException {
        this.exif = new ExifInterface(inputStream, streamType);
    }

    /**
     * The clockwise rotation in degrees that the orientation tag asks for: 0, 90, 180 or 270.
     * Mirrored orientations give the rotation of their unmirrored counterpart.
     */
    public int getOrientation() {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 270;
            default:
                return 0;
        }
    }
}
