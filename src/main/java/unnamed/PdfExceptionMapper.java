package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.PdfViewerController;

/**
 * Mapper which passes exceptions through {@link PdfViewerController.SessionEditor}.
 */
public final class PdfExceptionMapper implements GeckoResult.OnExceptionMapper {
    public PdfExceptionMapper() {}

    @Override
    public final Throwable onException(Throwable e) {
        // Each exception goes to SessionEditor.mapException, whose result becomes the mapped
        // exception.
        return PdfViewerController.SessionEditor.mapException(e);
    }

    public PdfExceptionMapper(int i) {}
}
