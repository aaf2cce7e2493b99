/*
 * Supplies stream codecs by returning the result of CodecArrays.create() on each codecs() call.
 */
package unnamed;

public final class EmptyArrayProvider implements CodecProvider {
   public EmptyArrayProvider() {
   }

   @Override
   public final StreamCodec[] codecs() {
      return CodecArrays.create();
   }

   public EmptyArrayProvider(int unused) {
   }
}
