/*
 * Static helpers move data between Android Bundles and Java collections. String maps go into and
 * out of Bundles. Lists, collections and SparseArrays are converted element by element through a
 * caller-supplied Transformer, keeping keys and order. Lookup helpers fall back to a caller
 * default when a key yields null. The methods share no state and need no call order.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BundleUtils {

  public static Bundle mapToBundle(Map<String, String> map) {
    final Bundle result = new Bundle();
    for (final Map.Entry<String, String> entry : map.entrySet()) {
      // Each map entry becomes a string entry under the same key.
      result.putString(entry.getKey(), entry.getValue());
    }
    return result;
  }

  public static void applyClassLoader(Bundle bundle) {
    if (bundle != null) {
      // Sets this class's loader on the bundle so later reads of Parcelable values can resolve app
      // classes; a null bundle is left alone.
      final ClassLoader cl = BundleUtils.class.getClassLoader();
      Checks.checkNotNull(cl);
      bundle.setClassLoader(cl);
    }
  }

  public static <T> SparseArray<Bundle> toBundleSparseArray(final SparseArray<T> array, final Transformer<T, Bundle> transformer) {
    // Presized to the source size; each key is copied unchanged, so a value at key 7 stays at key
    // 7.
    final SparseArray<Bundle> sparseArray = new SparseArray<>(array.size());
    for (int i = 0; i < array.size(); i++) {
      sparseArray.put(array.keyAt(i), transformer.apply(array.valueAt(i)));
    }
    return sparseArray;
  }

  public static ImmutableMap<String, String> toImmutableMap(Bundle bundle) {
    // An identity check against the shared empty Bundle skips the copy; any other Bundle, even an
    // empty one, goes through toHashMap.
    if (bundle == Bundle.EMPTY) {
      return ImmutableMap.of();
    }
    else {
      return ImmutableMap.copyOf(toHashMap(bundle));
    }
  }

  public static HashMap<String, String> toHashMap(Bundle bundle) {
    final HashMap<String, String> result = new HashMap<>();
    if (bundle != Bundle.EMPTY) {
      for(String key : bundle.keySet()) {
        // getString yields null for non-string values, so those keys are dropped: {"a":"x","n":5}
        // becomes {"a":"x"}.
        final String value = bundle.getString(key);
        if (value != null) {
          result.put(key, value);
        }
      }
    }
    return result;
  }

  public static <T> SparseArray<T> fromBundleSparseArray(Transformer<Bundle, T> transformer, final SparseArray<Bundle> array) {
    final SparseArray<T> sparseArray = new SparseArray<>(array.size());
    for (int i = 0; i < array.size(); i++) {
      sparseArray.put(array.keyAt(i), transformer.apply(array.valueAt(i)));
    }
    return sparseArray;
  }

  public static <T> ImmutableList<Bundle> toImmutableBundles(List<T> data, Transformer<T, Bundle> transformer) {
    final ImmutableList.Builder<Bundle> builder = ImmutableList.builder();
    for (int i = 0; i < data.size(); i++) {
      // ImmutableList rejects null elements, so a transformer returning null makes this add throw.
      builder.add(transformer.apply(data.get(i)));
    }
    return builder.build();
  }

  public static <T> ArrayList<Bundle> toBundles(Collection<T> values, Transformer<T, Bundle> transformer) {
    final ArrayList<Bundle> bundles = new ArrayList<>(values.size());
    for (final T value : values) {
      bundles.add(transformer.apply(value));
    }
    return bundles;
  }

  public static ArrayList<Integer> getIntegerArrayListOrDefault(Bundle bundle, String key, ArrayList<Integer> defaultValue) {
    final ArrayList<Integer> list = bundle.getIntegerArrayList(key);
    // getIntegerArrayList returns null when the key is absent or holds another type, and then the
    // default is returned.
    return list != null ? list : defaultValue;
  }

  public static Bundle getBundleOrDefault(final Bundle bundle, String key, Bundle defaultValue) {
    final Bundle subBundle = bundle.getBundle(key);
    return subBundle != null? subBundle : defaultValue;
  }

  public static <T> ImmutableList<T> fromBundles(Transformer<Bundle, T> transformer, List<Bundle> bundles) {
    final ImmutableList.Builder<T> res = ImmutableList.builder();
    for (int i = 0; i < bundles.size(); i++) {
      res.add(transformer.apply(bundles.get(i)));
    }
    return res.build();
  }
}
