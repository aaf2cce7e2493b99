/*
 * Backs a delegated property with saved state, caching its value in memory and saving or restoring
 * it through a registry under a key. The first getValue or setValue builds the key and registers
 * this object as a provider, and a first read restores the value or falls back to the default
 * provider. saveState turns the cached value into a Bundle through the saver and options.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

 public final class SavedStateProperty<T> implements PropertyDelegate<Object, T>, StateRegistry.Provider {
    public final androidx.lifecycle.o0O00Oo savedStateRegistry;
    public final Flow<T> saver;
    public final String key;
    public final Options options;
    public final Action<T> defaultProvider;
    /**
     * Holds Default.INSTANCE until the first get or set, which marks that no provider is
     * registered yet.
     */
    public Object cachedValue;

    
    @Override
    public   void setValue(Object thisReference, Accessor<?> property, T value) {
      property.getClass();
      if (!ObjectUtil.areEqual(cachedValue, SavedStateProperty.Default.INSTANCE)) {
         cachedValue = value;
      } else {
         savedStateRegistry.registerSavedStateProvider(buildKey(thisReference, property), this);
         cachedValue = value;
      }
   }

    public final String buildKey(Object thisReference, Accessor<?> property) {
      String key = this.key;
      if (key == null) {
         // Without an explicit key, TextIndent.appendText joins the class name of thisReference
         // with "." and then with the property name, and a null reference starts from an empty
         // string.
         key = thisReference != null ? TextIndent.appendText(((ClassWrapper) ClassRegistry.get(thisReference.getClass())).getName(), ".") : "";
         key = TextIndent.appendText(key, property.getName());
      }

      return key;
   }

    @Override
    public Bundle saveState() {
      if (!ObjectUtil.areEqual(cachedValue, SavedStateProperty.Default.INSTANCE)) {
         return SavedStateWriter.save(saver, cachedValue, options);
      } else {
         // Nothing stored yet: save the entries of an empty map as pairs
         Map map = ExtrasHolder.INSTANCE;
         Pair[] pairs;
         if (map.isEmpty()) {
            pairs = new Pair[0];
         } else {
            Collection collection = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               String entryKey = (String) entry.getKey();
               Object entryValue = entry.getValue();
               collection.add(new Pair<>(entryKey, entryValue));
            }
            pairs = (Pair[]) collection.toArray(new Pair[0]);
         }
         return Bundles.bundleOf(Arrays.copyOf(pairs, pairs.length));
      }
   }

   public final T restoreValue(String key) {
      Bundle bundle = savedStateRegistry.consumeRestoredStateForKey(key);
      T value;
      // When the registry has no bundle for this key, the default provider supplies the value.
      if (bundle == null) {
         value = defaultProvider.invoke();
      } else {
         value = (T) BundleReader.read(saver, bundle, options);
      }

      return value;
   }

    @Override
    public  T getValue(Object thisReference, Accessor<?> property) {
      property.getClass();
      // Runs only while the sentinel is cached, so once the value has been set or read, later
      // reads return the cache without touching the registry.
      if (ObjectUtil.areEqual(cachedValue, SavedStateProperty.Default.INSTANCE)) {
         String key = this.buildKey(thisReference, property);
         savedStateRegistry.registerSavedStateProvider(key, this);
         this.cachedValue = this.restoreValue(key);
      }

      return (T) this.cachedValue;
   }

    public SavedStateProperty(androidx.lifecycle.o0O00Oo savedStateRegistry, Flow<T> saver, String key, Options options, Action< ? extends T> defaultProvider) {
      // These calls reject null for every argument except key, which may be null so that a key is
      // built instead.
      savedStateRegistry.getClass();
      saver.getClass();
      options.getClass();
      defaultProvider.getClass();
      this.savedStateRegistry = savedStateRegistry;
      this.saver = saver;
      this.key = key;
      this.options = options;
      this.defaultProvider = (Action<T>) defaultProvider;
      this.cachedValue = SavedStateProperty.Default.INSTANCE;
   }

    /**
     * Sentinel type whose shared INSTANCE is compared through areEqual to detect the unset state.
     */
    public static final  class Default {
      public static final  Default INSTANCE = new Default(0);

      public Default() {
      }

      public Default(int marker) {
      }
   }
}
