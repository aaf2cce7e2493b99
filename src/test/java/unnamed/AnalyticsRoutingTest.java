package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsRoutingTest {
    @Test
    public void onlyTheClxOriginGoesToTheInternalListener() {
        AnalyticsEventListener listener = new AnalyticsEventListener();
        List<String> internal = new ArrayList<>();
        List<String> other = new ArrayList<>();
        listener.setInternalListener((name, params) -> internal.add(name));
        listener.setDefaultListener((name, params) -> other.add(name));

        Bundle clx = new Bundle();
        clx.putString(AnalyticsEventListener.KEY_ORIGIN, "clx");
        Bundle message = new Bundle();
        message.putString(AnalyticsEventListener.KEY_NAME, "crash");
        message.putBundle(AnalyticsEventListener.KEY_PARAMS, clx);
        listener.onMessage(1, message);
        Bundle noParams = new Bundle();
        noParams.putString(AnalyticsEventListener.KEY_NAME, "view");
        listener.onMessage(2, noParams);
        listener.onMessage(3, new Bundle());

        assertEquals(List.of("crash"), internal);
        assertEquals(List.of("view"), other);
    }

    @Test
    public void allowedNamesAreMappedCappedAndReplaced() {
        List<Bundle> dispatched = new ArrayList<>();
        List<AppMeasurementSdk.OnEventListener> registered = new ArrayList<>();
        AppMeasurementSdk sdk = new AppMeasurementSdk(null) {
            @Override
            public void registerOnMeasurementEventListener(OnEventListener listener) {
                registered.add(listener);
            }
        };
        AppMeasurementEventBridge bridge = new AppMeasurementEventBridge(sdk, (id, extras) -> dispatched.add(extras));
        Set<String> names = new LinkedHashSet<>();
        names.add("app_exception");
        names.add("_in");
        names.add("bad name");
        for (int i = 0; i < 60; i++) {
            names.add("event" + i);
        }
        bridge.updateAllowedNames(names);
        assertTrue(bridge.allowedNames.contains("_ae"));
        assertFalse(bridge.allowedNames.contains("_in"));
        assertEquals(50, bridge.allowedNames.size());
        bridge.updateAllowedNames(Set.of("first_open"));
        assertEquals(Set.of("_f"), bridge.allowedNames);
        registered.get(0).onEvent("app", "_ae", new Bundle(), 0L);
        registered.get(0).onEvent("app", "_f", new Bundle(), 0L);
        assertEquals(1, dispatched.size());
    }

    @Test
    public void bundleHelpersKeepStringsAndLayout() {
        Bundle bundle = new Bundle();
        bundle.putString("a", "1");
        bundle.putString("b", null);
        bundle.putInt("c", 3);
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "1");
        assertEquals(expected, BundleUtils.toHashMap(bundle));
        assertEquals("1", BundleUtils.mapToBundle(expected).getString("a"));

        BundleItem item = () -> {
            Bundle b = new Bundle();
            b.putString("text", "hi");
            return b;
        };
        byte[] bytes = new BundleSerializer().toBytes(List.of(item, item), 42L);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        assertEquals(42L, read.getLong("d"));
        ArrayList<Bundle> items = read.getParcelableArrayList("c");
        assertEquals(2, items.size());
        assertEquals("hi", items.get(1).getString("text"));
    }
}
