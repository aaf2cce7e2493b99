package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * Holds the escaper for HTML text and attribute values.
 */
@GwtCompatible
public final class HtmlEscaper {
  // Escapes the characters that are significant in HTML markup.
  public static final EscapeMap ESCAPES;

  static {
    HtmlEscapeMap.Builder builder = HtmlEscapeMap.builder();
    builder.put('"', "&quot;");
    // Numeric reference, so single-quoted attribute values are covered as well.
    builder.put('\'', "&#39;");
    builder.put('&', "&amp;");
    builder.put('<', "&lt;");
    builder.put('>', "&gt;");
    ESCAPES = builder.build();
  }

  /**
   * Returns the one shared map built when the class loads.
   */
  public static EscapeMap getEscapes() {
    return ESCAPES;
  }
}
