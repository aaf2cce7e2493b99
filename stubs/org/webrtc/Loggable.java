// Stand-in for org.webrtc.Loggable (WebRTC's Android SDK, whose served VideoDecoder would stand over the stand-in): receives the
// native library's log lines.
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
