// Stand-in for org.webrtc.VideoEncoder (WebRTC's Android SDK, served only as an AAR): an encoder
// created by a video encoder factory.
package org.webrtc;

public interface VideoEncoder {
}
