/*
 * Scanner token for a scalar value that carries its text, a quoted flag, source start and end
 * marks, and an emitter style. getTokenId always reports Scalar.
 */
package unnamed;

public final class StyledScalar extends ScannerToken {
   public final String value;
   public final boolean quoted;
   public final EmitterOptions.Style style;

   public final String getValue() {
      return this.value;
   }

   public final boolean isQuoted() {
      return this.quoted;
   }

   public final EmitterOptions.Style getStyle() {
      return this.style;
   }

   @Override
   public ScannerToken.TokenId getTokenId() {
      return ScannerToken.TokenId.Scalar;
   }

   public StyledScalar(String value, boolean quoted, SourceMark startMark, SourceMark endMark, EmitterOptions.Style style) {
      super(startMark, endMark);
      this.value = value;
      this.quoted = quoted;
      // A null style fails construction through ArgumentErrors, so style is never null on a built
      // token.
      if (style == null) {
         ArgumentErrors.fail("Style must be provided.");
         throw null;
      } else {
         this.style = style;
      }
   }

   /**
    * Takes quoted after the marks, unlike the primary constructor, and fixes the style to PLAIN.
    */
   public StyledScalar(String value, SourceMark startMark, SourceMark endMark, boolean quoted) {
      this(value, quoted, startMark, endMark, EmitterOptions.Style.PLAIN);
   }
}
