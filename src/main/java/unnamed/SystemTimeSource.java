/*
 * Implements HandlerClock on the real system clocks: wall time and nanoTime come from System,
 * elapsed and uptime from SystemClock. createHandler wraps a new Handler for the given looper and
 * callback in a HandlerMessageDispatcher. reset does nothing, and no state is kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class SystemTimeSource implements HandlerClock {
   public SystemTimeSource() {
   }

   @Override
   public long currentTimeMillis() {
      return System.currentTimeMillis();
   }

   @Override
   public MessageDispatcher createHandler(Looper looper, Handler.Callback callback) {
      return new HandlerMessageDispatcher(new Handler(looper, callback));
   }

   @Override
   public long elapsedRealtime() {
      return SystemClock.elapsedRealtime();
   }

   @Override
   public void reset() {
   }

   @Override
   public long uptimeMillis() {
      return SystemClock.uptimeMillis();
   }

   @Override
   public long nanoTime() {
      return System.nanoTime();
   }

   public SystemTimeSource(int ignored) {
   }
}
