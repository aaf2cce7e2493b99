// Stand-in for org.webrtc.VideoCodecInfo (WebRTC's Android SDK, served only as an AAR): describes
// one video codec an encoder factory offers.
package org.webrtc;

public class VideoCodecInfo {
}
