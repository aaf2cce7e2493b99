// Stand-in for com.google.android.gms.common.internal.Preconditions (Google Play services base,
// served only as an AAR). Hands on to Guava's Preconditions.
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }
}
