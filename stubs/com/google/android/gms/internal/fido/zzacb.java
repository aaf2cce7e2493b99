// Stand-in for the shrunk exception class com.google.android.gms.internal.fido.zzacb of Google
// Play services (FIDO), a name the served jars lack.
package com.google.android.gms.internal.fido;

public class zzacb extends Exception {
    public zzacb(String message) {
        super(message);
    }
}
