// Stand-in for org.webrtc.Logging (WebRTC's Android SDK, whose served VideoDecoder would stand over the stand-in): only the severity
// levels, in WebRTC's order.
package org.webrtc;

public class Logging {
    public enum Severity {
        LS_VERBOSE,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }
}
