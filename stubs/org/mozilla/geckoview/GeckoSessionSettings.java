// Stand-in for GeckoView's GeckoSessionSettings (the browser engine is not served here).
package org.mozilla.geckoview;

/**
 * Only the user agent and viewport modes are kept, and with no engine they change no page.
 */
public final class GeckoSessionSettings {
    public static final int USER_AGENT_MODE_MOBILE = 0;
    public static final int USER_AGENT_MODE_DESKTOP = 1;
    public static final int VIEWPORT_MODE_MOBILE = 0;
    public static final int VIEWPORT_MODE_DESKTOP = 1;
    private int userAgentMode;
    private int viewportMode;

    public int getUserAgentMode() { return userAgentMode; }
    public int getViewportMode() { return viewportMode; }

    public static final class Builder {
        private final GeckoSessionSettings settings = new GeckoSessionSettings();
        public Builder userAgentMode(int mode) { settings.userAgentMode = mode; return this; }
        public Builder viewportMode(int mode) { settings.viewportMode = mode; return this; }
        public GeckoSessionSettings build() { return settings; }
    }
}
