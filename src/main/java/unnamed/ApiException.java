package unnamed;

import java.io.IOException;

/**
 * A failure of a data source, with a numeric reason (for example 2008: read position out of
 * range, 2000: unspecified I/O error).
 */
public class ApiException extends IOException {
    public final int reason;

    public ApiException(int reason) {
        this.reason = reason;
    }

    public ApiException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
