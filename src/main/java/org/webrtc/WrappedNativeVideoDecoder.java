/*
 * Marks a decoder backed by native code: subclasses must implement createNative, which turns an
 * environment handle into a long, while the Java-side decoder methods are final and throw
 * UnsupportedOperationException.
 */
package org.webrtc;

import unnamed.VideoCodecStatus;

public abstract class WrappedNativeVideoDecoder implements VideoDecoder {

    public WrappedNativeVideoDecoder() {
    }

    @Override
    public abstract long createNative(long environmentHandle);

    @Override
    public final VideoCodecStatus initDecode(VideoDecoder.Settings settings, VideoDecoder.Callback callback) {
        throw new UnsupportedOperationException("Not implemented.");
    }

    @Override
    public final String getImplementationName() {
        throw new UnsupportedOperationException("Not implemented.");
    }

    @Override
    public final VideoCodecStatus decode(EncodedImage image, VideoDecoder.DecodeInfo decodeInfo) {
        throw new UnsupportedOperationException("Not implemented.");
    }

    @Override
    public final VideoCodecStatus release() {
        throw new UnsupportedOperationException("Not implemented.");
    }

    /**
     * Ignores its int argument, so it behaves exactly like the no-argument constructor.
     */
    public WrappedNativeVideoDecoder(int i) {
    }
}
