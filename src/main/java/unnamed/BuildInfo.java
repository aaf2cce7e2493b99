/*
 * Compile-time constants describing this library build. Static final primitives and strings are
 * inlined into callers, so changing one means recompiling its users.
 */
package unnamed;

public final class BuildInfo {
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG_ENABLED = false;
   public static final String EMPTY_TEXT = "";
   public static final String LIBRARY_PACKAGE = "com.google.firebase.datatransport";
   public static final int NO_VALUE = -1;
   public static final String VERSION_NAME = "18.0.0";

   public BuildInfo() {
   }
}
