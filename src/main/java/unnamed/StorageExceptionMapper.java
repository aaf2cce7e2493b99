/*
 * GeckoResult exception mapper that passes each throwable to StorageController.mapException and
 * returns the original throwable, not the call's result.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.StorageController;

public final class StorageExceptionMapper implements GeckoResult.OnExceptionMapper {

    public StorageExceptionMapper() {}

    public StorageExceptionMapper(int variant) {}

    @Override
    public final Throwable onException(final Throwable throwable) {
        StorageController.mapException(throwable);
        return throwable;
    }
}
