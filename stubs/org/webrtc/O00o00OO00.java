// Stand-in for WebRTC's SurfaceTextureHelper under its shrunk name (a name the served WebRTC SDK
// lacks): the helper a capturer is initialized with. The project calls none of its members.
package org.webrtc;

public class O00o00OO00 {
}
