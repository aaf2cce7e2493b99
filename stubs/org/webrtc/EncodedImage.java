// Stand-in for org.webrtc.EncodedImage (WebRTC's Android SDK, served only as an AAR): an encoded
// video frame handed to a decoder.
package org.webrtc;

public class EncodedImage {
}
