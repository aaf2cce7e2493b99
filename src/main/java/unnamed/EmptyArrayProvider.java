package unnamed;

public final class EmptyArrayProvider implements CodecArraySource {
   public EmptyArrayProvider() {
   }

   /**
    * Delegates to CodecArrays.create on every call, with no caching here.
    */
   @Override
   public final StreamCodec[] getCodecs() {
      return CodecArrays.create();
   }

   public EmptyArrayProvider(int unused) {
   }
}
