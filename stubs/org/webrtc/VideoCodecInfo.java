// Stand-in for org.webrtc.VideoCodecInfo (WebRTC's Android SDK, whose served VideoDecoder would stand over the stand-in): describes
// one video codec an encoder factory offers.
package org.webrtc;

public class VideoCodecInfo {
}
