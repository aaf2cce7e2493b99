/*
 * Runs under Robolectric so that real Bundle objects work. Tests SavedStateProperty, a property
 * delegate backed by a registry. With nothing restored it calls the default supplier once, then
 * registers itself as the save provider under a key taken from the class and property name. A
 * restored entry is decoded and consumed, and set values are saved under the empty key. The last
 * test covers Bundles.bundleOf.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import androidx.lifecycle.o0O00Oo;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    /** Writes and reads a string with the encoder's and decoder's string calls. */
    static final class StringFlow implements Flow<String> {
        @Override
        public SerialDescriptor getDescriptor() {
            return new SerialDescriptor() {};
        }

        @Override
        public String deserialize(TaskScope decoder) {
            return decoder.nextString();
        }

        @Override
        public void serialize(Encoder encoder, String value) {
            encoder.encodeString(value);
        }
    }

    /**
     * Only the name is needed by the code under test here; the getter stays null.
     */
    static Accessor<String> property(String name) {
        return new Accessor<String>() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public Reader<String> getGetter() {
                return null;
            }
        };
    }

    /**
     * Counts calls to the default supplier; each call returns "default" plus the new count, so
     * "default1" means exactly one call.
     */
    private int defaults;

    private SavedStateProperty<String> delegate(o0O00Oo registry, String key) {
        // A null key makes the delegate derive its own key; Options.DEFAULT is used for encoding
        // and decoding.
        return new SavedStateProperty<>(registry, new StringFlow(), key, Options.DEFAULT, () -> "default" + (++defaults));
    }

    @Test
    public void withNothingRestoredTheDefaultIsReadOnceAndTheProviderRegistersUnderTheDerivedKey() {
        o0O00Oo registry = new o0O00Oo();
        SavedStateProperty<String> delegate = delegate(registry, null);

        assertEquals("default1", delegate.getValue(this, property("name")));
        // The second read still gives "default1", so the first default was kept rather than
        // produced again.
        assertEquals("default1", delegate.getValue(this, property("name")));
        // With the test object as thisRef, the registry key is the class's qualified name, a dot
        // and the property name. buildKey with a null thisRef gives just "name".
        assertSame(delegate, registry.providers.get("unnamed.SavedStateTest.name"));
        assertEquals("name", delegate.buildKey(null, property("name")));
    }

    @Test
    public void theRestoredBundleUnderTheKeyIsDecodedAndConsumed() {
        Bundle restored = new Bundle();
        Bundle entry = new Bundle();
        // The value sits under the empty key of an inner bundle, which is the same layout
        // saveState produces.
        entry.putString("", "saved");
        restored.putBundle("k", entry);
        o0O00Oo registry = new o0O00Oo(restored);

        assertEquals("saved", delegate(registry, "k").getValue(null, property("ignored")));
        // Reading consumed the restored entry, so a second consume returns null; defaults stays 0
        // because the default was never needed.
        assertNull(registry.consumeRestoredStateForKey("k"));
        assertEquals(0, defaults);
    }

    @Test
    public void aSetValueIsSavedAndReadsBack() {
        o0O00Oo registry = new o0O00Oo();
        SavedStateProperty<String> delegate = delegate(registry, "k");
        // With nothing read or set, saveState returns an empty bundle.
        assertTrue(delegate.saveState().isEmpty());

        delegate.setValue(null, property("p"), "v1");
        delegate.setValue(null, property("p"), "v2");
        Bundle saved = delegate.saveState();
        // Only the latest value is saved, and BundleReader decodes the same bundle back to "v2".
        assertEquals("v2", saved.getString(""));
        assertEquals("v2", BundleReader.read(new StringFlow(), saved, Options.DEFAULT));
        assertEquals(0, defaults);
        try {
            // A second delegate on the same registry and key fails on setValue with
            // IllegalArgumentException because the first already holds the key.
            delegate(registry, "k").setValue(null, property("p"), "again");
            fail("a key takes one provider");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void bundleOfPutsEachValueByItsType() {
        Bundle bundle = Bundles.bundleOf(new Pair<>("i", 3), new Pair<>("s", "x"), new Pair<>("n", null), new Pair<>("b", true));
        assertEquals(3, bundle.getInt("i"));
        assertEquals("x", bundle.getString("s"));
        // A null value still creates the key in the bundle.
        assertTrue(bundle.containsKey("n"));
        assertTrue(bundle.getBoolean("b"));
        try {
            // A plain Object matches no bundle value type, so bundleOf throws
            // IllegalArgumentException.
            Bundles.bundleOf(new Pair<>("o", new Object()));
            fail("an object of no bundle type");
        } catch (IllegalArgumentException expected) {
        }
    }
}
