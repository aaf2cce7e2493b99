// Stand-in for a shrunk class of Media3's HLS module (package androidx.media3.exoplayer.hls),
// under a name served Media3 lacks: the owner that load errors are reported
// to. It keeps the last error reported and the flag that came with it.
package androidx.media3.exoplayer.hls;

import java.io.IOException;

public class i1LI1LI {
    /** The last error reported, or null. */
    public IOException lastError;
    /** The flag reported with the last error. */
    public boolean lastErrorFlag;

    public i1LI1LI() {
    }

    /** Reports a load error with its flag. */
    public void onLoadError(IOException error, boolean flag) {
        this.lastError = error;
        this.lastErrorFlag = flag;
    }
}
