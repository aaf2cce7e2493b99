// Stand-in for android.os.flagging.AconfigStorageReadException (Android 16 platform class, absent
// from the android-all jar used here): an exception carrying an aconfig storage error code.
package android.os.flagging;

import android.util.AndroidRuntimeException;

public class AconfigStorageReadException extends AndroidRuntimeException {
    private final int errorCode;

    public AconfigStorageReadException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
