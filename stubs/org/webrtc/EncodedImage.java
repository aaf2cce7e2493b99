// Stand-in for org.webrtc.EncodedImage (WebRTC's Android SDK, whose served VideoDecoder would stand over the stand-in): an encoded
// video frame handed to a decoder.
package org.webrtc;

public class EncodedImage {
}
