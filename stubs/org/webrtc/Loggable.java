// Stand-in for org.webrtc.Loggable (WebRTC's Android SDK, served only as an AAR): receives the
// native library's log lines.
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
