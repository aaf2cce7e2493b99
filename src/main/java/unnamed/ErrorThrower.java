/*
 * Turns a message into a thrown zzacb, so fail never returns normally.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzacb;

public final class ErrorThrower {
   public static void fail(String message) throws zzacb {
      throw new zzacb(message);
   }
}
