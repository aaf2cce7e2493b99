/*
 * A ViewModel holding an insertion-ordered map of string keys to stores; getStores returns the
 * live map itself, not a copy.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelStoreHolder extends ViewModel {
    public final Map<String, androidx.lifecycle.o0O00Oo> getStores() {
        return stores;
    }

    public final Map<String, androidx.lifecycle.o0O00Oo> stores = new LinkedHashMap();
}
