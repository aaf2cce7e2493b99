package unnamed;

/**
 * Receives what a {@link CapturerController} captures; it is handed over when the controller is
 * initialized.
 */
public interface CaptureCallback {
}
