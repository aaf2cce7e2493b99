/*
 * Collects key-value settings as strings through a chainable builder, then hands the builder's map
 * to a MapParams holder.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MapParams {
   public final Map<String, String> values;

   public MapParams(ParamsBuilder builder) {
      // The map is shared, not copied, so puts made on the builder after build also appear in this
      // object.
      this.values = builder.values;
   }

   public static class ParamsBuilder {
      public Map<String, String> values = new HashMap<>();

      public static Map getValues(ParamsBuilder builder) {
         return builder.values;
      }

      public ParamsBuilder putBoolean(String key, boolean v) {
         // Each typed put converts its value with String.valueOf, so true becomes "true" and 1.5
         // becomes "1.5". A repeated key replaces the earlier value.
         this.values.put(key, String.valueOf(v));
         return this;
      }

      public ParamsBuilder putString(String key, String v) {
         this.values.put(key, v);
         return this;
      }

      public ParamsBuilder putInt(String key, int v) {
         this.values.put(key, String.valueOf(v));
         return this;
      }

      public ParamsBuilder putLong(String key, long v) {
         this.values.put(key, String.valueOf(v));
         return this;
      }

      public ParamsBuilder putDouble(String key, double v) {
         this.values.put(key, String.valueOf(v));
         return this;
      }

      public MapParams build() {
         return new MapParams(this);
      }

      public ParamsBuilder putFloat(String key, float v) {
         this.values.put(key, String.valueOf(v));
         return this;
      }
   }
}
