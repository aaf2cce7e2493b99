// Stand-in for GeckoView's PDF viewer controller (the browser engine is not served here).
package org.mozilla.geckoview;

public final class PdfViewerController {
    public static final class SessionEditor {
        public static Throwable mapException(Throwable failure) { return failure; }
    }
}
