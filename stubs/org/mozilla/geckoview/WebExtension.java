// Stand-in for GeckoView's WebExtension (the browser engine is not served here): an installed
// extension, and the ports and delegates through which its scripts talk to the app. No script runs.
package org.mozilla.geckoview;

import org.json.JSONObject;

/**
 * Holds only an id and a location; no manifest is read and no extension script is loaded or run.
 */
public class WebExtension {
    public final String id;
    public final String location;

    public WebExtension(String location, String id) { this.location = location; this.id = id; }

    /** The answer to an extension's permission prompt. */
    public static class PermissionPromptResponse {
        public final boolean isPermissionsGranted;

        public PermissionPromptResponse(boolean isPermissionsGranted) { this.isPermissionsGranted = isPermissionsGranted; }
    }

    public interface BrowsingDataDelegate {
        class Settings {
            public final long sinceUnixTimestamp;
            public final long toggleableTypes;
            public final long selectedTypes;

            public Settings(long sinceUnixTimestamp, long toggleableTypes, long selectedTypes) {
                this.sinceUnixTimestamp = sinceUnixTimestamp; this.toggleableTypes = toggleableTypes; this.selectedTypes = selectedTypes;
            }

            public org.mozilla.gecko.util.GeckoBundle toGeckoBundle() {
                org.mozilla.gecko.util.GeckoBundle bundle = new org.mozilla.gecko.util.GeckoBundle();
                bundle.put("since", sinceUnixTimestamp);
                bundle.put("toggleable", toggleableTypes);
                bundle.put("selected", selectedTypes);
                return bundle;
            }
        }
    }

    public interface MessageDelegate {
        default void onConnect(Port port) {}
    }

    public interface PortDelegate {
        default void onPortMessage(Object message, Port port) {}
        default void onDisconnect(Port port) {}
    }

    public static class MessageSender {
        public static final int ENV_TYPE_EXTENSION = 1;
        public static final int ENV_TYPE_CONTENT_SCRIPT = 2;
        public final WebExtension webExtension;
        public final GeckoSession session;
        public final String url;
        public final int environmentType;

        public MessageSender(WebExtension webExtension, GeckoSession session, String url, int environmentType) {
            this.webExtension = webExtension; this.session = session; this.url = url; this.environmentType = environmentType;
        }
    }

    public static class Port {
        public final String name;
        public final MessageSender sender;
        private PortDelegate delegate;
        private boolean connected = true;

        public Port(String name, MessageSender sender) { this.name = name; this.sender = sender; }

        public void setDelegate(PortDelegate delegate) { this.delegate = delegate; }

        /**
         * The message goes nowhere and no extension receives it, unlike GeckoView; the only effect
         * is that a port already disconnected throws.
         */
        public void postMessage(JSONObject message) {
            if (!connected) throw new IllegalStateException("Port is disconnected");
        }

        public void disconnect() { connected = false; }
    }
}
