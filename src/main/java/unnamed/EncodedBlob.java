/*
 * Groups encoded bytes with their EncodingKey, a version number and a compression flag, in final
 * fields.
 */
package unnamed;

public class EncodedBlob {
   public final EncodingKey key;
   public final int version;
   public final byte[] data;
   public final boolean compressed;

   public EncodedBlob(EncodingKey key, int version, byte[] data, boolean compressed) {
      this.key = key;
      this.version = version;
      this.data = data;
      this.compressed = compressed;
   }
}
