// Stand-in for WebRTC's SurfaceTextureHelper: the helper a capturer is initialized with. The
// project calls none of its members.
package org.webrtc;

public class SurfaceTextureHelper {
}
