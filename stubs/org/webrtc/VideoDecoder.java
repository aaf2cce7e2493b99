// Stand-in for org.webrtc.VideoDecoder (WebRTC's Android SDK; the served one lacks a member the project calls): the decoder
// interface, with the members the project implements.
package org.webrtc;

import unnamed.VideoCodecStatus;

public interface VideoDecoder {

    /** Settings passed to initDecode. */
    class Settings {
    }

    /** Frame information passed to decode. */
    class DecodeInfo {
    }

    /** Receives decoded frames. */
    interface Callback {
    }

    long createNative(long environmentHandle);

    VideoCodecStatus initDecode(Settings settings, Callback callback);

    VideoCodecStatus release();

    VideoCodecStatus decode(EncodedImage image, DecodeInfo decodeInfo);

    String getImplementationName();
}
