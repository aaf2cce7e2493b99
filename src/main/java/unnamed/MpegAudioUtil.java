/*
 * Decodes the 32-bit header of an MPEG audio frame into MIME type, sample rate, channel count,
 * samples per frame and frame size. Header.setForHeaderData checks the sync bits and rejects
 * reserved field values. It then picks a bitrate from the table for the version and layer and
 * derives the frame size from bitrate, sample rate and the padding bit.
 */
package unnamed;

/**
 * Reading of MPEG audio (layers I, II and III) frame headers.
 */
public final class MpegAudioUtil {
    private MpegAudioUtil() {
    }

    private static final String[] MIME_TYPE_BY_LAYER = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * MPEG-1 rates; MPEG-2 halves them and MPEG-2.5 quarters them, so index 0 gives 22050 or
     * 11025.
     */
    private static final int[] SAMPLE_RATE_V1 = {44100, 48000, 32000};
    /**
     * Each bitrate table is read at bitrateIndex - 1; indices 0 and 15 are rejected, which leaves
     * 14 entries.
     */
    private static final int[] BITRATE_V1_L1 = {
        32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000
    };
    private static final int[] BITRATE_V2_L1 = {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000
    };
    private static final int[] BITRATE_V1_L2 = {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000
    };
    private static final int[] BITRATE_V1_L3 = {
        32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000
    };
    private static final int[] BITRATE_V2 = {
        8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000
    };

    /**
     * The fields of one frame header. Version codes: 0 MPEG-2.5, 2 MPEG-2, 3 MPEG-1; layer codes:
     * 1 layer III, 2 layer II, 3 layer I.
     */
    public static final class Header {
        public String mimeType;
        /** Frame size in bytes, header included. */
        public int frameSize;
        public int sampleRate;
        public int channels;
        public int samplesPerFrame;

        public Header(int _unused) {
        }

        /**
         * Fills the fields from the four header bytes (big-endian); returns false, leaving the
         * fields as they were, when they are not a valid header.
         */
        public boolean setForHeaderData(int headerData) {
            // The top 11 bits (frame sync) must all be set.
            if ((headerData & 0xFFE00000) != 0xFFE00000) {
                return false;
            }
            int versionCode = (headerData >>> 19) & 3;
            int layerCode = (headerData >>> 17) & 3;
            int bitrateIndex = (headerData >>> 12) & 15;
            int sampleRateIndex = (headerData >>> 10) & 3;
            // Rejected values: version code 1, layer code 0, bitrate index 0 or 15, and
            // sample-rate index 3.
            if (versionCode == 1 || layerCode == 0 || bitrateIndex == 0 || bitrateIndex == 15 || sampleRateIndex == 3) {
                return false;
            }
            int rate = SAMPLE_RATE_V1[sampleRateIndex];
            if (versionCode == 2) {
                rate /= 2;
            } else if (versionCode == 0) {
                rate /= 4;
            }
            int padding = (headerData >>> 9) & 1;
            boolean mpeg1 = versionCode == 3;
            int rateOfFrame;
            int size;
            int samples;
            if (layerCode == 3) {
                rateOfFrame = (mpeg1 ? BITRATE_V1_L1 : BITRATE_V2_L1)[bitrateIndex - 1];
                size = (12 * rateOfFrame / rate + padding) * 4;
                samples = 384;
            } else {
                if (mpeg1) {
                    rateOfFrame = (layerCode == 2 ? BITRATE_V1_L2 : BITRATE_V1_L3)[bitrateIndex - 1];
                } else {
                    rateOfFrame = BITRATE_V2[bitrateIndex - 1];
                }
                // MPEG-2 and MPEG-2.5 layer III frames hold half the samples, so their size factor
                // is also halved.
                boolean halfFrame = !mpeg1 && layerCode == 1;
                // Example: MPEG-1 layer III at 128000 bps and 44100 Hz with no padding gives 144 *
                // 128000 / 44100 = 417 bytes, the integer division dropping the fraction.
                size = (halfFrame ? 72 : 144) * rateOfFrame / rate + padding;
                samples = halfFrame ? 576 : 1152;
            }
            this.mimeType = MIME_TYPE_BY_LAYER[3 - layerCode];
            this.sampleRate = rate;
            this.frameSize = size;
            this.samplesPerFrame = samples;
            // Channel mode 3 means one channel; the other three modes give two.
            this.channels = ((headerData >> 6) & 3) == 3 ? 1 : 2;
            return true;
        }
    }
}
