/*
 * Reads the numeric error code from an AconfigStorageReadException.
 */
package unnamed;

import android.os.flagging.AconfigStorageReadException;

public final class ReadErrorHelper {
    public static int getErrorCode(AconfigStorageReadException e) {
        return e.getErrorCode();
    }
}
