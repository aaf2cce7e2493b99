/*
 * Declares a capturer lifecycle: initialize with a SurfaceTextureHelper, Context and
 * CaptureCallback, then start capture, change its format, stop it, and block until stopping ends.
 */
package unnamed;

import android.content.Context;

import org.webrtc.SurfaceTextureHelper;

public interface CapturerController {
    void awaitStop() throws InterruptedException;

    void changeCaptureFormat(int width, int height, int frameRate);

    void initialize(SurfaceTextureHelper helper, Context context, CaptureCallback callback);

    boolean isCapturing();

    boolean isInitialized();

    void startCapture(int width, int height, int frameRate);

    void stopCapture();
}
