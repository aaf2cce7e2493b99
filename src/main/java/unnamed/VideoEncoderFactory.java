/*
 * Creates WebRTC video encoders for a given codec. getCodecs falls back to getSupportedCodecs, and
 * with no encoder selector getEncoderSelector returns null.
 */
package unnamed;

import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoder;

public interface VideoEncoderFactory {

    public interface CodecSelector {
        /**
         * Returns null unless an implementation chooses a codec for the size.
         */
        default VideoCodecInfo selectCodec(int width, int height) {
            return null;
        }

        VideoCodecInfo getCurrentCodec();

        VideoCodecInfo getCodecAt(int i);

        void onCodecSelected(VideoCodecInfo videoCodecInfo);
    }

    VideoEncoder createEncoder(VideoCodecInfo videoCodecInfo);

    default CodecSelector getEncoderSelector() {
        return null;
    }

    default VideoCodecInfo[] getCodecs() {
        return getSupportedCodecs();
    }

    VideoCodecInfo[] getSupportedCodecs();
}
