// Stand-in for the shrunk exception class com.google.android.gms.internal.fido.zzacb of Google
// Play services (FIDO), which is served only as an AAR that Maven can't use.
package com.google.android.gms.internal.fido;

public class zzacb extends Exception {
    public zzacb(String message) {
        super(message);
    }
}
