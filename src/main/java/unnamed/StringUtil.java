/*
 * Appends three strings in order to the given builder, which changes the builder, and returns the
 * builder's whole contents.
 */
package unnamed;

public final class StringUtil {
   public static String joinThree(StringBuilder sb, String name, String style, String progression) {
      return sb.append(name).append(style).append(progression).toString();
   }
}
