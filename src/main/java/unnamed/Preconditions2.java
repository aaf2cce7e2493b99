/*
 * Appends the value's string form directly to format and throws IllegalArgumentException with the
 * result, so "bad: " and 5 give "bad: 5"; format is not treated as a pattern.
 */
package unnamed;

public final class Preconditions2 {

  public static void fail(String format, Object value) {
    String message = new StringBuilder(format).append(value).toString();
    throw new IllegalArgumentException(message);
  }
}
