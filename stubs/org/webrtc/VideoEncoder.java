// Stand-in for org.webrtc.VideoEncoder (WebRTC's Android SDK, whose served VideoDecoder would stand over the stand-in): an encoder
// created by a video encoder factory.
package org.webrtc;

public interface VideoEncoder {
}
