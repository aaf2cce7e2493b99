/*
 * Writes keyed values into a structured output, and each method returns a StructuredWriter. Keys
 * are FieldKey values or, in the deprecated overloads, plain Strings. nested takes a name or key,
 * and inline takes an object with no key. Every method may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StructuredWriter {
  StructuredWriter add(FieldKey key, int i) throws IOException;
  StructuredWriter add(FieldKey key, long l) throws IOException;
  StructuredWriter add(FieldKey key, double d) throws IOException;
  StructuredWriter add(FieldKey key, float f) throws IOException;
  StructuredWriter add(FieldKey key, boolean b) throws IOException;
  StructuredWriter add(FieldKey key, Object obj) throws IOException;

  @Deprecated
  StructuredWriter add(String key, int i) throws IOException;

  @Deprecated
  StructuredWriter add(String key, long l) throws IOException;

  /**
   * The String overloads have no float form, so a float passed with a String key widens to this
   * double overload.
   */
  @Deprecated
  StructuredWriter add(String key, double v) throws IOException;

  @Deprecated
  StructuredWriter add(String key, boolean b) throws IOException;

  @Deprecated
  StructuredWriter add(String key, Object obj) throws IOException;

  StructuredWriter nested(String name) throws IOException;

  StructuredWriter nested(FieldKey key) throws IOException;

  StructuredWriter inline(Object obj) throws IOException;
}
