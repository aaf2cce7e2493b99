package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the parameter sets (VPS, SPS) and SEI messages of H.265 (HEVC) NAL units. Each parse
 * method takes the NAL unit from its two-byte header on (without start code), as bytes
 * data[offset..limit), with emulation prevention bytes still in place.
 */
public final class NalUnitUtil {
    private NalUnitUtil() {
    }

    /** The start code put before each NAL unit in a byte stream. */
    public static final byte[] START_CODE = {0, 0, 0, 1};

    /** The SEI payload type of three_dimensional_reference_displays_info. */
    public static final int SEI_THREE_DIMENSIONAL_REFERENCE_DISPLAYS_INFO = 176;

    /** Sample aspect ratios for aspect_ratio_idc 1 to 16 (H.265 table E.1). */
    private static final float[] ASPECT_RATIO_IDC_VALUES = {
        1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f,
        80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f
    };

    private static final int EXTENDED_SAR = 255;

    /**
     * The layers a VPS declares, in layer order: entry i is layer i, with its nuh_layer_id and the
     * view id of the view it belongs to.
     */
    public static final class DrmInitData {
        public final List<Entry> entries;

        public DrmInitData(List<Entry> entries) {
            this.entries = Collections.unmodifiableList(entries);
        }

        public static final class Entry {
            /** The view id of the layer (0 when the VPS gives none). */
            public final int baseLayerId;

            public Entry(int layerId, int baseLayerId) {
                this.baseLayerId = baseLayerId;
            }
        }
    }

    /** The general profile, tier and level of a stream. */
    public static final class ProfileTierLevel {
        public final int profileSpace;
        public final boolean tierFlag;
        public final int profileIdc;
        /** general_profile_compatibility_flag[j] is bit j. */
        public final int profileCompatibilityFlags;
        /** The six bytes of general constraint flags. */
        public final int[] constraintFlags;
        public final int levelIdc;

        public ProfileTierLevel(int profileSpace, boolean tierFlag, int profileIdc, int profileCompatibilityFlags, int[] constraintFlags, int levelIdc) {
            this.profileSpace = profileSpace;
            this.tierFlag = tierFlag;
            this.profileIdc = profileIdc;
            this.profileCompatibilityFlags = profileCompatibilityFlags;
            this.constraintFlags = constraintFlags;
            this.levelIdc = levelIdc;
        }
    }

    /**
     * What an SPS says about the pictures: size after cropping, the crop (conformance window) in
     * luma samples, chroma format, bit depths, frame rate (-1 when not given), sample aspect
     * ratio and stereo mode (-1: none).
     */
    public static final class SpsData {
        public final ProfileTierLevel profileTierLevel;
        public final int width;
        public final int height;
        public final int chromaFormat;
        public final int bitDepthLuma;
        public final int bitDepthChroma;
        public final int cropLeft;
        public final int cropRight;
        public final int cropTop;
        public final int cropBottom;
        public final int frameRate;
        public final float pixelWidthHeightRatio;
        public final int stereoMode;

        public SpsData(ProfileTierLevel profileTierLevel, int width, int height, int chromaFormat, int bitDepthLuma, int bitDepthChroma, int cropLeft, int cropRight, int cropTop, int cropBottom, int frameRate, float pixelWidthHeightRatio, int stereoMode) {
            this.profileTierLevel = profileTierLevel;
            this.width = width;
            this.height = height;
            this.chromaFormat = chromaFormat;
            this.bitDepthLuma = bitDepthLuma;
            this.bitDepthChroma = bitDepthChroma;
            this.cropLeft = cropLeft;
            this.cropRight = cropRight;
            this.cropTop = cropTop;
            this.cropBottom = cropBottom;
            this.frameRate = frameRate;
            this.pixelWidthHeightRatio = pixelWidthHeightRatio;
            this.stereoMode = stereoMode;
        }
    }

    /** The first reference display of a three_dimensional_reference_displays_info SEI. */
    public static final class SeiInfo {
        /** The view id of the left view. */
        public final int layerId;

        public SeiInfo(int layerId) {
            this.layerId = layerId;
        }
    }

    /**
     * Reads the layers of a VPS. Layer ids come from the VPS extension when it is present (else
     * layer i has id i); view ids come from the extension's view ids when given (else 0).
     */
    public static DrmInitData parseVps(byte[] data, int offset, int limit) {
        BitReader reader = new BitReader(data, offset + 2, limit);
        reader.skipBits(4); // vps_video_parameter_set_id
        boolean baseLayerInternal = reader.readBit();
        reader.skipBits(1); // vps_base_layer_available_flag
        int maxLayersMinus1 = reader.readBits(6);
        int maxSubLayersMinus1 = reader.readBits(3);
        reader.skipBits(1 + 16); // vps_temporal_id_nesting_flag, vps_reserved_0xffff_16bits
        parseProfileTierLevel(reader, true, maxSubLayersMinus1);
        boolean subLayerOrderingInfoPresent = reader.readBit();
        for (int i = subLayerOrderingInfoPresent ? 0 : maxSubLayersMinus1; i <= maxSubLayersMinus1; i++) {
            reader.readUnsignedExpGolomb(); // vps_max_dec_pic_buffering_minus1
            reader.readUnsignedExpGolomb(); // vps_max_num_reorder_pics
            reader.readUnsignedExpGolomb(); // vps_max_latency_increase_plus1
        }
        int maxLayerId = reader.readBits(6);
        int numLayerSetsMinus1 = reader.readUnsignedExpGolomb();
        reader.skipBits(numLayerSetsMinus1 * (maxLayerId + 1)); // layer_id_included_flag

        int[] layerIds = new int[maxLayersMinus1 + 1];
        int[] viewIds = new int[maxLayersMinus1 + 1];
        for (int i = 0; i <= maxLayersMinus1; i++) {
            layerIds[i] = i;
        }
        boolean timingInfoPresent = reader.readBit();
        int numHrdParameters = 0;
        if (timingInfoPresent) {
            reader.skipBits(32 + 32); // vps_num_units_in_tick, vps_time_scale
            if (reader.readBit()) { // vps_poc_proportional_to_timing_flag
                reader.readUnsignedExpGolomb();
            }
            numHrdParameters = reader.readUnsignedExpGolomb();
        }
        // The HRD parameters are not read, so the extension after them is reachable only without.
        if (numHrdParameters == 0 && maxLayersMinus1 > 0 && reader.readBit()) { // vps_extension_flag
            reader.byteAlign();
            parseVpsExtension(reader, baseLayerInternal, maxLayersMinus1, maxSubLayersMinus1, layerIds, viewIds);
        }
        List<DrmInitData.Entry> entries = new ArrayList<>();
        for (int i = 0; i <= maxLayersMinus1; i++) {
            entries.add(new DrmInitData.Entry(layerIds[i], viewIds[i]));
        }
        return new DrmInitData(entries);
    }

    private static void parseVpsExtension(BitReader reader, boolean baseLayerInternal, int maxLayersMinus1, int maxSubLayersMinus1, int[] layerIds, int[] viewIds) {
        if (baseLayerInternal) {
            parseProfileTierLevel(reader, false, maxSubLayersMinus1);
        }
        boolean splitting = reader.readBit();
        boolean[] scalabilityMask = new boolean[16];
        int numScalabilityTypes = 0;
        for (int i = 0; i < 16; i++) {
            scalabilityMask[i] = reader.readBit();
            if (scalabilityMask[i]) {
                numScalabilityTypes++;
            }
        }
        int[] dimensionIdLen = new int[numScalabilityTypes];
        for (int j = 0; j < numScalabilityTypes - (splitting ? 1 : 0); j++) {
            dimensionIdLen[j] = reader.readBits(3) + 1;
        }
        if (splitting && numScalabilityTypes > 0) {
            // The last dimension takes the bits the others leave of the 6-bit layer id.
            int used = 0;
            for (int j = 0; j < numScalabilityTypes - 1; j++) {
                used += dimensionIdLen[j];
            }
            dimensionIdLen[numScalabilityTypes - 1] = 6 - used;
        }
        // The index of the multiview dimension (scalability mask bit 1) among the present ones.
        int viewDimension = -1;
        for (int i = 0, j = 0; i < 16; i++) {
            if (scalabilityMask[i]) {
                if (i == 1) {
                    viewDimension = j;
                }
                j++;
            }
        }
        boolean nuhLayerIdPresent = reader.readBit();
        int[] viewOrderIdx = new int[maxLayersMinus1 + 1];
        for (int i = 1; i <= maxLayersMinus1; i++) {
            if (nuhLayerIdPresent) {
                layerIds[i] = reader.readBits(6);
            }
            for (int j = 0, shift = 0; j < numScalabilityTypes; j++) {
                int id;
                if (splitting) {
                    // With splitting, the dimension ids are bit fields of the layer id, the first
                    // one in its lowest bits.
                    id = (layerIds[i] >> shift) & ((1 << dimensionIdLen[j]) - 1);
                    shift += dimensionIdLen[j];
                } else {
                    id = reader.readBits(dimensionIdLen[j]);
                }
                if (j == viewDimension) {
                    viewOrderIdx[i] = id;
                }
            }
        }
        int viewIdLen = reader.readBits(4);
        if (viewIdLen > 0) {
            // One view id per distinct view order index, in order of first appearance.
            List<Integer> views = new ArrayList<>();
            for (int i = 0; i <= maxLayersMinus1; i++) {
                if (!views.contains(viewOrderIdx[i])) {
                    views.add(viewOrderIdx[i]);
                }
            }
            int[] viewIdVal = new int[views.size()];
            for (int v = 0; v < viewIdVal.length; v++) {
                viewIdVal[v] = reader.readBits(viewIdLen);
            }
            for (int i = 0; i <= maxLayersMinus1; i++) {
                viewIds[i] = viewIdVal[views.indexOf(viewOrderIdx[i])];
            }
        }
    }

    /**
     * Reads an SPS of the base layer. vpsData is the VPS the stream gave before, if any; a base
     * layer SPS carries all it needs itself, so it is not read.
     */
    public static SpsData parseSps(byte[] data, int offset, int limit, DrmInitData vpsData) {
        BitReader reader = new BitReader(data, offset + 2, limit);
        reader.skipBits(4); // sps_video_parameter_set_id
        int maxSubLayersMinus1 = reader.readBits(3);
        reader.skipBits(1); // sps_temporal_id_nesting_flag
        ProfileTierLevel profileTierLevel = parseProfileTierLevel(reader, true, maxSubLayersMinus1);
        reader.readUnsignedExpGolomb(); // sps_seq_parameter_set_id
        int chromaFormat = reader.readUnsignedExpGolomb();
        if (chromaFormat == 3) {
            reader.skipBits(1); // separate_colour_plane_flag
        }
        int picWidth = reader.readUnsignedExpGolomb();
        int picHeight = reader.readUnsignedExpGolomb();
        int cropLeft = 0;
        int cropRight = 0;
        int cropTop = 0;
        int cropBottom = 0;
        if (reader.readBit()) { // conformance_window_flag
            // Offsets count in chroma samples: 2 luma samples across for 4:2:0 and 4:2:2, 2 down
            // for 4:2:0.
            int subWidth = chromaFormat == 1 || chromaFormat == 2 ? 2 : 1;
            int subHeight = chromaFormat == 1 ? 2 : 1;
            cropLeft = subWidth * reader.readUnsignedExpGolomb();
            cropRight = subWidth * reader.readUnsignedExpGolomb();
            cropTop = subHeight * reader.readUnsignedExpGolomb();
            cropBottom = subHeight * reader.readUnsignedExpGolomb();
        }
        int bitDepthLuma = reader.readUnsignedExpGolomb() + 8;
        int bitDepthChroma = reader.readUnsignedExpGolomb() + 8;
        int log2MaxPicOrderCntLsb = reader.readUnsignedExpGolomb() + 4;
        boolean subLayerOrderingInfoPresent = reader.readBit();
        for (int i = subLayerOrderingInfoPresent ? 0 : maxSubLayersMinus1; i <= maxSubLayersMinus1; i++) {
            reader.readUnsignedExpGolomb(); // sps_max_dec_pic_buffering_minus1
            reader.readUnsignedExpGolomb(); // sps_max_num_reorder_pics
            reader.readUnsignedExpGolomb(); // sps_max_latency_increase_plus1
        }
        reader.readUnsignedExpGolomb(); // log2_min_luma_coding_block_size_minus3
        reader.readUnsignedExpGolomb(); // log2_diff_max_min_luma_coding_block_size
        reader.readUnsignedExpGolomb(); // log2_min_luma_transform_block_size_minus2
        reader.readUnsignedExpGolomb(); // log2_diff_max_min_luma_transform_block_size
        reader.readUnsignedExpGolomb(); // max_transform_hierarchy_depth_inter
        reader.readUnsignedExpGolomb(); // max_transform_hierarchy_depth_intra
        if (reader.readBit() && reader.readBit()) { // scaling_list_enabled_flag, sps_scaling_list_data_present_flag
            skipScalingList(reader);
        }
        reader.skipBits(2); // amp_enabled_flag, sample_adaptive_offset_enabled_flag
        if (reader.readBit()) { // pcm_enabled_flag
            reader.skipBits(8); // pcm sample bit depths
            reader.readUnsignedExpGolomb(); // log2_min_pcm_luma_coding_block_size_minus3
            reader.readUnsignedExpGolomb(); // log2_diff_max_min_pcm_luma_coding_block_size
            reader.skipBits(1); // pcm_loop_filter_disabled_flag
        }
        skipShortTermRefPicSets(reader);
        if (reader.readBit()) { // long_term_ref_pics_present_flag
            int numLongTermRefPics = reader.readUnsignedExpGolomb();
            for (int i = 0; i < numLongTermRefPics; i++) {
                reader.skipBits(log2MaxPicOrderCntLsb + 1); // lt_ref_pic_poc_lsb_sps, used_by_curr_pic_lt_sps_flag
            }
        }
        reader.skipBits(2); // sps_temporal_mvp_enabled_flag, strong_intra_smoothing_enabled_flag
        float pixelWidthHeightRatio = 1f;
        int frameRate = -1;
        if (reader.readBit()) { // vui_parameters_present_flag
            if (reader.readBit()) { // aspect_ratio_info_present_flag
                int aspectRatioIdc = reader.readBits(8);
                if (aspectRatioIdc == EXTENDED_SAR) {
                    int sarWidth = reader.readBits(16);
                    int sarHeight = reader.readBits(16);
                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < ASPECT_RATIO_IDC_VALUES.length) {
                    pixelWidthHeightRatio = ASPECT_RATIO_IDC_VALUES[aspectRatioIdc];
                }
            }
            if (reader.readBit()) { // overscan_info_present_flag
                reader.skipBits(1);
            }
            if (reader.readBit()) { // video_signal_type_present_flag
                reader.skipBits(4); // video_format, video_full_range_flag
                if (reader.readBit()) { // colour_description_present_flag
                    reader.skipBits(24);
                }
            }
            if (reader.readBit()) { // chroma_loc_info_present_flag
                reader.readUnsignedExpGolomb();
                reader.readUnsignedExpGolomb();
            }
            reader.skipBits(3); // neutral_chroma_indication_flag, field_seq_flag, frame_field_info_present_flag
            if (reader.readBit()) { // default_display_window_flag
                for (int i = 0; i < 4; i++) {
                    reader.readUnsignedExpGolomb();
                }
            }
            if (reader.readBit()) { // vui_timing_info_present_flag
                long numUnitsInTick = reader.readBitsLong(32);
                long timeScale = reader.readBitsLong(32);
                if (numUnitsInTick > 0) {
                    frameRate = (int) (timeScale / numUnitsInTick);
                }
            }
        }
        int width = picWidth - cropLeft - cropRight;
        int height = picHeight - cropTop - cropBottom;
        return new SpsData(profileTierLevel, width, height, chromaFormat, bitDepthLuma, bitDepthChroma, cropLeft, cropRight, cropTop, cropBottom, frameRate, pixelWidthHeightRatio, -1);
    }

    /**
     * Reads the SEI messages of an SEI NAL unit and returns the first reference display of the
     * first three_dimensional_reference_displays_info message, or null when there is none.
     */
    public static SeiInfo parseSei(byte[] data, int offset, int limit) {
        BitReader reader = new BitReader(data, offset + 2, limit);
        // Each message: its type and size, each coded as a run of 0xFF bytes plus a last byte.
        while (reader.bitsLeft() >= 16) {
            int payloadType = 0;
            int b;
            do {
                b = reader.readBits(8);
                payloadType += b;
            } while (b == 0xFF);
            int payloadSize = 0;
            do {
                b = reader.readBits(8);
                payloadSize += b;
            } while (b == 0xFF);
            if (payloadType == SEI_THREE_DIMENSIONAL_REFERENCE_DISPLAYS_INFO) {
                reader.readUnsignedExpGolomb(); // prec_ref_display_width
                if (reader.readBit()) { // ref_viewing_distance_flag
                    reader.readUnsignedExpGolomb(); // prec_ref_viewing_dist
                }
                reader.readUnsignedExpGolomb(); // num_ref_displays_minus1
                return new SeiInfo(reader.readUnsignedExpGolomb()); // left_view_id[0]
            }
            reader.skipBits(8 * payloadSize);
        }
        return null;
    }

    /**
     * Reads profile_tier_level. Without the profile (as in a VPS extension) only the level is
     * there, and null is returned.
     */
    private static ProfileTierLevel parseProfileTierLevel(BitReader reader, boolean profilePresent, int maxSubLayersMinus1) {
        ProfileTierLevel result = null;
        if (profilePresent) {
            int profileSpace = reader.readBits(2);
            boolean tierFlag = reader.readBit();
            int profileIdc = reader.readBits(5);
            int compatibilityFlags = 0;
            for (int j = 0; j < 32; j++) {
                if (reader.readBit()) {
                    compatibilityFlags |= 1 << j;
                }
            }
            int[] constraintFlags = new int[6];
            for (int i = 0; i < constraintFlags.length; i++) {
                constraintFlags[i] = reader.readBits(8);
            }
            int levelIdc = reader.readBits(8);
            result = new ProfileTierLevel(profileSpace, tierFlag, profileIdc, compatibilityFlags, constraintFlags, levelIdc);
        } else {
            reader.skipBits(8); // general_level_idc
        }
        int toSkip = 0;
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            if (reader.readBit()) { // sub_layer_profile_present_flag
                toSkip += 88;
            }
            if (reader.readBit()) { // sub_layer_level_present_flag
                toSkip += 8;
            }
        }
        if (maxSubLayersMinus1 > 0) {
            toSkip += 2 * (8 - maxSubLayersMinus1); // reserved_zero_2bits
        }
        reader.skipBits(toSkip);
        return result;
    }

    private static void skipScalingList(BitReader reader) {
        for (int sizeId = 0; sizeId < 4; sizeId++) {
            for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                if (!reader.readBit()) { // scaling_list_pred_mode_flag
                    reader.readUnsignedExpGolomb(); // scaling_list_pred_matrix_id_delta
                } else {
                    int coefNum = Math.min(64, 1 << (4 + (sizeId << 1)));
                    if (sizeId > 1) {
                        reader.readUnsignedExpGolomb(); // scaling_list_dc_coef_minus8 (se)
                    }
                    for (int i = 0; i < coefNum; i++) {
                        reader.readUnsignedExpGolomb(); // scaling_list_delta_coef (se)
                    }
                }
            }
        }
    }

    /** Skips st_ref_pic_set(i) for every set the SPS declares. */
    private static void skipShortTermRefPicSets(BitReader reader) {
        int numShortTermRefPicSets = reader.readUnsignedExpGolomb();
        int previousNumDeltaPocs = 0;
        for (int i = 0; i < numShortTermRefPicSets; i++) {
            boolean interRefPicSetPrediction = i != 0 && reader.readBit();
            if (interRefPicSetPrediction) {
                reader.skipBits(1); // delta_rps_sign
                reader.readUnsignedExpGolomb(); // abs_delta_rps_minus1
                int numDeltaPocs = 0;
                for (int j = 0; j <= previousNumDeltaPocs; j++) {
                    boolean usedByCurrPic = reader.readBit();
                    boolean useDelta = usedByCurrPic || reader.readBit();
                    if (useDelta) {
                        numDeltaPocs++;
                    }
                }
                previousNumDeltaPocs = numDeltaPocs;
            } else {
                int numNegativePics = reader.readUnsignedExpGolomb();
                int numPositivePics = reader.readUnsignedExpGolomb();
                previousNumDeltaPocs = numNegativePics + numPositivePics;
                for (int j = 0; j < previousNumDeltaPocs; j++) {
                    reader.readUnsignedExpGolomb(); // delta_poc_s0/s1_minus1
                    reader.skipBits(1); // used_by_curr_pic_s0/s1_flag
                }
            }
        }
    }

    /**
     * Reads bits of a NAL unit payload, first bit first. An emulation prevention byte (0x03 after
     * two zero bytes) is dropped. Reading past the end throws ArrayIndexOutOfBoundsException.
     */
    public static final class BitReader {
        private final byte[] data;
        private final int limit;
        private int byteOffset;
        private int bitOffset;
        private int zeroRun;

        public BitReader(byte[] data, int offset, int limit) {
            this.data = data;
            this.limit = limit;
            this.byteOffset = offset;
        }

        public int bitsLeft() {
            return (limit - byteOffset) * 8 - bitOffset;
        }

        public boolean readBit() {
            if (bitOffset == 0) {
                if (byteOffset >= limit) {
                    throw new ArrayIndexOutOfBoundsException("Read past the end of the NAL unit");
                }
                if (zeroRun >= 2 && data[byteOffset] == 3) {
                    zeroRun = 0;
                    byteOffset++;
                    if (byteOffset >= limit) {
                        throw new ArrayIndexOutOfBoundsException("Read past the end of the NAL unit");
                    }
                }
                zeroRun = data[byteOffset] == 0 ? zeroRun + 1 : 0;
            }
            boolean bit = ((data[byteOffset] >> (7 - bitOffset)) & 1) == 1;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
            return bit;
        }

        public int readBits(int numBits) {
            return (int) readBitsLong(numBits);
        }

        public long readBitsLong(int numBits) {
            long value = 0;
            for (int i = 0; i < numBits; i++) {
                value = (value << 1) | (readBit() ? 1 : 0);
            }
            return value;
        }

        public void skipBits(int numBits) {
            for (int i = 0; i < numBits; i++) {
                readBit();
            }
        }

        /** Moves to the next byte boundary, if not already on one. */
        public void byteAlign() {
            while (bitOffset != 0) {
                readBit();
            }
        }

        /** Reads ue(v): a run of n zero bits, a one bit, and n more bits. */
        public int readUnsignedExpGolomb() {
            int leadingZeros = 0;
            while (!readBit()) {
                leadingZeros++;
            }
            return (int) ((1L << leadingZeros) - 1 + (leadingZeros > 0 ? readBitsLong(leadingZeros) : 0));
        }
    }
}
