// Stand-in for GeckoView's WebRequestError (the browser engine is not served here).
package org.mozilla.geckoview;

public class WebRequestError extends Exception {
    public static final int ERROR_CATEGORY_NETWORK = 3;
    public static final int ERROR_UNKNOWN_HOST = 0x71;
    public final int code;
    public final int category;

    public WebRequestError(int code, int category) {
        super("web request error " + category + "/" + code);
        this.code = code; this.category = category;
    }
}
