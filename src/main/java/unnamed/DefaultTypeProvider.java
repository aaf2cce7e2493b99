/*
 * Supplies codecs by returning whatever CodecRegistry.createDefaults builds on each call.
 */
package unnamed;

public final class DefaultTypeProvider implements CodecProvider {
   public DefaultTypeProvider() {
   }

   @Override
   public final StreamCodec[] codecs() {
      return CodecRegistry.createDefaults();
   }

   public DefaultTypeProvider(int ignored) {
   }
}
