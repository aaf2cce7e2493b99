/*
 * Static factories that wrap android.graphics.drawable.Icon creation for adaptive bitmaps,
 * bitmaps, whole byte arrays and content URIs. Each getClass call throws NullPointerException on a
 * null argument before creation. fromData always covers the full array, from offset 0 to
 * data.length.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconFactory {

    public static final Icon fromAdaptiveBitmap(Bitmap bitmap) {
        bitmap.getClass();
        Icon createWithAdaptiveBitmap = Icon.createWithAdaptiveBitmap(bitmap);
        createWithAdaptiveBitmap.getClass();
        return createWithAdaptiveBitmap;
    }

    public static final Icon fromBitmap(Bitmap bitmap) {
        bitmap.getClass();
        Icon createWithBitmap = Icon.createWithBitmap(bitmap);
        createWithBitmap.getClass();
        return createWithBitmap;
    }

    public static final Icon fromData(byte[] data) {
        data.getClass();
        Icon createWithData = Icon.createWithData(data, 0, data.length);
        createWithData.getClass();
        return createWithData;
    }

    public static final Icon fromContentUri(Uri uri) {
        uri.getClass();
        Icon createWithContentUri = Icon.createWithContentUri(uri);
        createWithContentUri.getClass();
        return createWithContentUri;
    }
}
