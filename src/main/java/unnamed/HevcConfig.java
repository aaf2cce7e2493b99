/*
 * Parses an HEVC or layered HEVC decoder configuration record into an immutable HevcConfig.
 * parseHevc and parseLayeredHevc only choose the header size and starting DRM data for parse.
 * parse walks the NAL unit arrays twice: first to size one buffer, then again to copy each unit
 * behind a start code while passing the first VPS, SPS and SEI unit of each array to NalUnitUtil.
 * The VPS result feeds the SPS and SEI steps, so the order of arrays in the input changes the
 * result.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final int bitDepthChroma;
    public final int bitDepthLuma;
    public final int chromaFormat;
    public final int cropBottom;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    /**
     * Either the caller's value or the result of the last VPS unit parsed.
     */
    public final NalUnitUtil.DrmInitData drmInitData;
    /**
     * Like the other SPS-derived ints, this stays -1 when the record has no SPS array.
     */
    public final int frameRate;
    public final int height;
    /**
     * Empty, or one buffer holding every NAL unit, each preceded by a start code.
     */
    public final List<byte[]> initializationData;
    /**
     * Only 4 or 5 after an SEI unit was parsed with DRM data present; otherwise -1.
     */
    public final int maxSubLayers;
    /**
     * lengthSizeMinusOne + 1, so always between 1 and 4.
     */
    public final int nalUnitLengthFieldLength;
    public final float pixelWidthHeightRatio;
    public final int stereoMode;
    public final String codecs;
    public final int width;

    public HevcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height, int chromaFormat, int bitDepthLuma, int bitDepthChroma, int cropLeft, int cropRight, int cropTop, int cropBottom, int frameRate, int maxSubLayers, float pixelWidthHeightRatio, int stereoMode, String codecs, NalUnitUtil.DrmInitData drmInitData) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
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
        this.maxSubLayers = maxSubLayers;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.stereoMode = stereoMode;
        this.codecs = codecs;
        this.drmInitData = drmInitData;
    }

    /**
     * The caller's DRM data is used until a VPS unit in the record replaces it.
     */
    public static HevcConfig parseLayeredHevc(ParsableByteArray parsableByteArray, NalUnitUtil.DrmInitData drmInitData) throws NetworkError {
        return parse(parsableByteArray, true, drmInitData);
    }

    /**
     * Starts with no DRM data, so only a VPS unit in the record can supply it.
     */
    public static HevcConfig parseHevc(ParsableByteArray parsableByteArray) throws NetworkError {
        return parse(parsableByteArray, false, null);
    }

    public static HevcConfig parse(ParsableByteArray parsableByteArray, boolean layered, NalUnitUtil.DrmInitData drmInitData) throws NetworkError {
        try {
            if (layered) {
                // A layered record has a 4-byte header before the length-size byte.
                parsableByteArray.skipBytes(4);
            } else {
                // A plain record has 21 header bytes before the byte whose low two bits give the
                // NAL length size minus one.
                parsableByteArray.skipBytes(21);
            }
            // Masking with 3 keeps the two low bits; a byte of 0xFF gives 3, which becomes a
            // 4-byte length field.
            int lengthSizeMinusOne = parsableByteArray.readUnsignedByte() & 3;
            int numberOfArrays = parsableByteArray.readUnsignedByte();
            // Saved so the second pass can reread the same arrays after the first pass consumes
            // them.
            int startPosition = parsableByteArray.position;
            // First pass: size of all NAL units, each prefixed by a start code
            int csdLength = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                // The array type byte is skipped here; only the second pass needs it.
                parsableByteArray.skipBytes(1);
                int nalUnitCount = parsableByteArray.readUnsignedShort();
                for (int j = 0; j < nalUnitCount; j++) {
                    int nalUnitLength = parsableByteArray.readUnsignedShort();
                    // Reserves 4 bytes per unit for the start code; two units of 24 and 40 bytes
                    // give csdLength 28 + 44 = 72.
                    csdLength += nalUnitLength + 4;
                    parsableByteArray.skipBytes(nalUnitLength);
                }
            }
            // Rewinds to the first array header so the second pass sees the same layout.
            parsableByteArray.setPosition(startPosition);
            byte[] buffer = new byte[csdLength];
            NalUnitUtil.DrmInitData currentDrmInitData = drmInitData;
            // These -1 values stay in the result unless an SPS unit overwrites them.
            int width = -1;
            int height = -1;
            int chromaFormat = -1;
            int bitDepthLuma = -1;
            int bitDepthChroma = -1;
            int cropLeft = -1;
            int cropRight = -1;
            int cropTop = -1;
            int cropBottom = -1;
            int frameRate = -1;
            int maxSubLayers = -1;
            int stereoMode = -1;
            float pixelWidthHeightRatio = 1.0f;
            String codecs = null;
            int bufferPosition = 0;
            // Second pass: copy the NAL units and parse VPS (32), SPS (33) and SEI (39)
            for (int i = 0; i < numberOfArrays; i++) {
                // The low 6 bits of the array header byte hold the NAL unit type; the upper bits
                // are ignored.
                int nalUnitType = parsableByteArray.readUnsignedByte() & 63;
                int nalUnitCount = parsableByteArray.readUnsignedShort();
                for (int j = 0; j < nalUnitCount; j++) {
                    int nalUnitLength = parsableByteArray.readUnsignedShort();
                    byte[] startCode = NalUnitUtil.START_CODE;
                    System.arraycopy(startCode, 0, buffer, bufferPosition, startCode.length);
                    int nalUnitStart = bufferPosition + startCode.length;
                    // Copies straight from the backing array at the current position; the position
                    // only advances at the skip below.
                    System.arraycopy(parsableByteArray.data, parsableByteArray.position, buffer, nalUnitStart, nalUnitLength);
                    // Only the first unit of each array is parsed; later units are copied
                    // unchanged.
                    if (nalUnitType == 32 && j == 0) {
                        // Replaces the caller's DRM data, so an SPS in a later array is parsed
                        // against this VPS.
                        currentDrmInitData = NalUnitUtil.parseVps(buffer, nalUnitStart, nalUnitStart + nalUnitLength);
                    } else if (nalUnitType == 33 && j == 0) {
                        NalUnitUtil.SpsData spsData = NalUnitUtil.parseSps(buffer, nalUnitStart, nalUnitStart + nalUnitLength, currentDrmInitData);
                        width = spsData.width;
                        height = spsData.height;
                        chromaFormat = spsData.chromaFormat;
                        bitDepthLuma = spsData.bitDepthLuma;
                        bitDepthChroma = spsData.bitDepthChroma;
                        cropLeft = spsData.cropLeft;
                        cropRight = spsData.cropRight;
                        cropTop = spsData.cropTop;
                        cropBottom = spsData.cropBottom;
                        frameRate = spsData.frameRate;
                        pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                        stereoMode = spsData.stereoMode;
                        NalUnitUtil.ProfileTierLevel profileTierLevel = spsData.profileTierLevel;
                        // codecs stays null when the SPS carries no profile tier level.
                        if (profileTierLevel != null) {
                            codecs = CodecStrings.buildCodecString(profileTierLevel.profileSpace, profileTierLevel.tierFlag, profileTierLevel.profileIdc, profileTierLevel.profileCompatibilityFlags, profileTierLevel.constraintFlags, profileTierLevel.levelIdc);
                        }
                    } else if (nalUnitType == 39 && j == 0) {
                        NalUnitUtil.SeiInfo seiInfo = NalUnitUtil.parseSei(buffer, nalUnitStart, nalUnitStart + nalUnitLength);
                        // With no SEI result or no DRM data, maxSubLayers keeps -1.
                        if (seiInfo != null && currentDrmInitData != null) {
                            // 4 when the SEI layer id equals the base layer id of the first DRM
                            // entry, otherwise 5.
                            maxSubLayers = seiInfo.layerId == currentDrmInitData.entries.get(0).baseLayerId ? 4 : 5;
                        }
                    }
                    // The next unit's start code is written right after this unit's last byte.
                    bufferPosition = nalUnitStart + nalUnitLength;
                    parsableByteArray.skipBytes(nalUnitLength);
                }
            }
            // The list is empty only when there were no NAL units at all, since every unit adds at
            // least 4 bytes.
            return new HevcConfig(csdLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer), lengthSizeMinusOne + 1, width, height, chromaFormat, bitDepthLuma, bitDepthChroma, cropLeft, cropRight, cropTop, cropBottom, frameRate, maxSubLayers, pixelWidthHeightRatio, stereoMode, codecs, currentDrmInitData);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only ArrayIndexOutOfBoundsException is caught; it becomes a malformed-container
            // NetworkError that is passed the caught exception.
            throw NetworkError.createForMalformedContainer("Error parsing".concat(layered ? "L-HEVC config" : "HEVC config"), e);
        }
    }
}
