// Stand-in for a class of AndroidX Lifecycle under its shrunk name androidx.lifecycle.o0O00Oo (the
// registry of saved state that a screen's owner keeps; AndroidX serves it only as an AAR).
package androidx.lifecycle;

public class o0O00Oo {
}
