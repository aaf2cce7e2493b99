/*
 * Decodes image bytes into a Bitmap, optionally downsampling by powers of two so the larger side
 * fits a maximum, then rotating by the orientation that ExifReader reports. Caller-supplied
 * options are reused for the bounds pass and the real decode, and their sample size is reset
 * afterwards. toShared returns the shared form of a bitmap on Android S and later.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class BitmapDecoding {
	/**
	 * @param max max image dimension in pixels, or -1 for no max.
	 */
	@SuppressWarnings("SameParameterValue")
	@NonNull
	public static Bitmap decodeSampled(byte[] data, int size, @Nullable BitmapFactory.Options options, int max) throws IOException {
		// Determine sample size
		if (max != -1) {
			if (options == null) {
				options = new BitmapFactory.Options();
			}
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, size, options);
			int maxDimension = Math.max(options.outWidth, options.outHeight);
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			// With a 3000-pixel side and max 1000, this yields sample size 2 and then 4, leaving
			// 750.
			while (maxDimension > max) {
				options.inSampleSize *= 2;
				maxDimension /= 2;
			}
		}

		// Decode bitmap using the determined sample size, and unset the due flag
		var bitmap = BitmapFactory.decodeByteArray(data, 0, size, options);
		// The reset keeps a reused options object from downsampling later decodes.
		if (options != null) {
			options.inSampleSize = 1;
		}
		if (bitmap == null) {
			throw NetworkError.createForMalformedContainer("Could not decode image data", new IllegalStateException());
		}

		// Apply the EXIF orientation
		int orientation;
		try (var inputStream = new ByteArrayInputStream(data)) {
			var exifReader = new ExifReader(inputStream, 0);
			orientation = exifReader.getOrientation();
		}
		if (orientation != 0) {
			var matrix = new Matrix();
			matrix.postRotate(orientation);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
		}
		return bitmap;
	}

	@NonNull
	public static Bitmap toShared(@NonNull Bitmap bitmap) {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? bitmap.asShared() : bitmap;
	}
}
