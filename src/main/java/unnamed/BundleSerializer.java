/*
 * Turns a list of items and a nanosecond timestamp into bytes. The items become bundles, and those
 * bundles and the timestamp go into one Bundle under the keys "c" and "d". That Bundle is then
 * written to a pooled Parcel and marshalled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class BundleSerializer {

  public BundleSerializer() {}

  public byte[] toBytes(List<BundleItem> commands, long timestampNanos) {
    ArrayList commandBundles = BundleUtils.toBundles(commands, new ItemBundler(0));

    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("c", commandBundles);
    bundle.putLong("d", timestampNanos);

    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(bundle);
    byte[] data = parcel.marshall();
    // The data is marshalled before this call because recycle hands the Parcel back to the pool,
    // after which it must not be used.
    parcel.recycle();

    return data;
  }

  public BundleSerializer(int i) {}
}
