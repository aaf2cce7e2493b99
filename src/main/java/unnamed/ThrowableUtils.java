/*
 * Static helpers over Throwable. They print stack traces to the default stream, a PrintStream, a
 * PrintWriter or a String, and return stack elements. They also read and add suppressed exceptions
 * through ReifiedHelper.suppressedExceptions. Each method works only on its arguments and keeps no
 * state.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ThrowableUtils {
   public ThrowableUtils() {
   }

   public static final void printStackTrace(@NotNull Throwable throwable) {
      throwable.printStackTrace();
   }

   public static final void printStackTraceToStream(@NotNull Throwable throwable, @NotNull PrintStream stream) {
      throwable.printStackTrace(stream);
   }

   public static final void printStackTraceToWriter(@NotNull Throwable throwable, @NotNull PrintWriter writer) {
      throwable.printStackTrace(writer);
   }

   @NotNull
   public static final List<Throwable> getCausalChain(@NotNull Throwable throwable) throws IllegalAccessException, InvocationTargetException {
      // Delegates to ReifiedHelper.suppressedExceptions.getSuppressed. The declared reflective exceptions
      // propagate from that call.
      return ReifiedHelper.suppressedExceptions.getSuppressed(throwable);
   }

   @NotNull
   public static final StackTraceElement[] getStackTraceElements(@NotNull Throwable throwable) {
      return throwable.getStackTrace();
   }

   public static final void addSuppressed(@NotNull Throwable throwable, @NotNull Throwable exception) {
      // The identity check means a throwable is never added as suppressed to itself; that case is
      // silently skipped.
      if (throwable != exception) {
         ReifiedHelper.suppressedExceptions.addSuppressed(throwable, exception);
      }

   }

   @NotNull
   public static final String getStackTraceString(@NotNull Throwable throwable) {
      StringWriter stringWriter = new StringWriter();
      PrintWriter printWriter = new PrintWriter(stringWriter);
      throwable.printStackTrace(printWriter);
      // Flushing before reading ensures all the printed trace text has reached the StringWriter.
      printWriter.flush();
      return stringWriter.toString();
   }

   /**
    * Takes the throwable and does nothing with it; handleSuppressedIgnored behaves the same way.
    */
   public static void handleIgnored(Throwable throwable) {
   }

   public static void handleSuppressedIgnored(Throwable throwable) {
   }

   public ThrowableUtils(int i) {
   }
}
