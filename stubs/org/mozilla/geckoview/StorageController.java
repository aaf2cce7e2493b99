// Stand-in for GeckoView's storage controller (the browser engine is not served here).
package org.mozilla.geckoview;

public final class StorageController {
    public static Throwable mapException(Throwable failure) { return failure; }
}
