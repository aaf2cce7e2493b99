/*
 * Estimates the duration of an MPEG program stream from the system clock reference in the first
 * and last pack headers near each end of the input. The caller invokes read repeatedly as a state
 * machine. It first asks for a seek to the final bytes (at most 20000) and scans them backwards
 * for a valid SCR, then seeks to offset 0 and scans forwards. A return of 1 means the caller must
 * seek to the PositionHolder position and call again, and 0 means continue. If either scan finds
 * nothing, durationUs stays unset.
 */
package unnamed;

import androidx.media3.common.C;

import java.io.IOException;

public final class PsDurationReader {
  public static final String TAG = "PsDurationReader";
  /**
   * Caps the bytes peeked at each end of the input; shorter inputs are scanned whole.
   */
  public static final int MAX_SCAN_BYTES = 20000;

  public boolean prepared;
  public boolean lastScanDone;
  public boolean firstScanDone;
  public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
  /**
   * Each of these stays C.TIME_UNSET until its scan finds a valid SCR.
   */
  public long firstScrUs = C.TIME_UNSET;
  public long lastScrUs = C.TIME_UNSET;
  public long durationUs = C.TIME_UNSET;
  public final ParsableByteArray scratch = new ParsableByteArray();

  public long getDurationUs() {
    return durationUs;
  }

  public TimestampAdjuster getTimestampAdjuster() {
    return timestampAdjuster;
  }

  /**
   * Ends the work: it empties the scratch buffer, sets prepared and rewinds peeking. It always
   * returns 0.
   */
  public final int prepareEmpty(ExtractorInput input) {
    scratch.reset(BitsHelper.EMPTY_BYTES, BitsHelper.EMPTY_BYTES.length);
    prepared = true;
    input.resetPeekPosition();
    return 0;
  }

  // Returns 1 to request a seek to seekPositionHolder.position, 0 to continue.
  public final int scanFirstPass(ExtractorInput input, PositionHolder seekPositionHolder)
      throws IOException {
    // For a 5000-byte input this is 5000, and for a 1 MB input it is 20000.
    int bytesToSearch = (int) Math.min(MAX_SCAN_BYTES, input.getLength());
    // The scan must peek from offset 0, so it first requests a seek there and waits to be called
    // again.
    if (input.getPosition() != 0) {
      seekPositionHolder.position = 0;
      return 1;
    } else {
      scratch.reset(bytesToSearch);
      input.resetPeekPosition();
      input.peekFully(scratch.data, 0, bytesToSearch);
      firstScrUs = findFirstScr(scratch);
      firstScanDone = true;
    }
    return 0;
  }

  public final long findFirstScr(ParsableByteArray packetBuffer) {
    int searchStartOffset = packetBuffer.position;
    int searchEndOffset = packetBuffer.limit;

    // The loop stops 3 bytes before the limit so that the 4-byte read stays in bounds.
    for (int i = searchStartOffset; i < searchEndOffset - 3; i++) {
      // 442 is the pack start code
      if (readBigEndianInt(packetBuffer.data, i) != 442) {
        continue;
      }

      // Moves past the start code to the SCR bytes; if they are invalid, the loop keeps scanning
      // from the next offset.
      packetBuffer.setPosition(i + 4);
      long scrValue = readScrTimestamp(packetBuffer);
      if (scrValue != C.TIME_UNSET) return scrValue;
    }

    return C.TIME_UNSET;
  }

  // Returns 1 to request a seek to seekPositionHolder.position, 0 to continue.
  public final int scanLastPass(ExtractorInput input, PositionHolder seekPositionHolder)
      throws IOException {
    long inputLength = input.getLength();
    int bytesToSearch = (int) Math.min(MAX_SCAN_BYTES, inputLength);
    // For a 100000-byte input the scan starts at 80000, and for a 5000-byte input it starts at 0.
    long searchPosition = inputLength - bytesToSearch;
    if (input.getPosition() != searchPosition) {
      seekPositionHolder.position = searchPosition;
      return 1;
    } else {
      scratch.reset(bytesToSearch);
      input.resetPeekPosition();
      input.peekFully(scratch.data, 0, bytesToSearch);
      lastScrUs = findLastScr(scratch);
      lastScanDone = true;
    }
    return 0;
  }

  public final long findLastScr(ParsableByteArray packetBuffer) {
    int searchStartOffset = packetBuffer.position;
    int searchEndOffset = packetBuffer.limit;
    // Starts at limit minus 4, the last offset where a full code fits, and walks backwards so the
    // latest pack is found first.
    for (int i = searchEndOffset - 4; i >= searchStartOffset; i--) {
      int startCode = readBigEndianInt(packetBuffer.data, i);
      // 442 is the pack start code
      if (startCode != 442) continue;

      packetBuffer.setPosition(i + 4);
      long scrValue = readScrTimestamp(packetBuffer);
      if (scrValue != C.TIME_UNSET) return scrValue;
    }
    return C.TIME_UNSET;
  }

  /**
   * Combines four bytes, high byte first; for example, bytes 00 00 01 BA give 442.
   */
  public final int readBigEndianInt(byte[] data, int offset) {
    return ((data[offset] & 0xFF) << 24)
        | ((data[offset + 1] & 0xFF) << 16)
        | ((data[offset + 2] & 0xFF) << 8)
        | (data[offset + 3] & 0xFF);
  }

  public static long readScrTimestamp(ParsableByteArray packetBuffer) {
    int startPos = packetBuffer.position;
    // Needs 9 bytes for the checks. It copies them out and then restores the position, so the
    // buffer position is left unchanged.
    if (packetBuffer.bytesLeft() < 9) return C.TIME_UNSET;

    byte[] scrBytes = new byte[9];
    packetBuffer.readBytes(scrBytes, 0, scrBytes.length);
    packetBuffer.setPosition(startPos);
    return hasValidScrHeader(scrBytes) ? parseScr(scrBytes) : C.TIME_UNSET;
  }

  public static boolean hasValidScrHeader(byte[] scrBytes) {
    // Checks the fixed marker bits around the timestamp fields, and any mismatch rejects the
    // candidate.
    if ((scrBytes[0] & 0xC4) != 0x44) return false;
    if ((scrBytes[2] & 0x04) != 0x04) return false;
    if ((scrBytes[4] & 0x04) != 0x04) return false;
    if ((scrBytes[5] & 0x01) != 0x01) return false;

    return (scrBytes[8] & 0x03) == 0x03;
  }

  public static long parseScr(byte[] scrBytes) {
    // Builds a 33-bit value while skipping the marker bits: bits 32-30 and 29-28 come from byte 0,
    // 27-20 from byte 1, 19-15 and 14-13 from byte 2, 12-5 from byte 3, and 4-0 from byte 4.
    return ((scrBytes[0] & 0x38L) >> 3) << 30
        | (scrBytes[0] & 0x03L) << 28
        | (scrBytes[1] & 0xFFL) << 20
        | ((scrBytes[2] & 0xF8L) >> 3) << 15
        | (scrBytes[2] & 0x03L) << 13
        | (scrBytes[3] & 0xFFL) << 5
        | (scrBytes[4] & 0xF8L) >> 3;
  }

  public int read(ExtractorInput input, PositionHolder seekPositionHolder) throws IOException {
    // The last pass runs first, so an input with no SCR near its end finishes without seeking back
    // to the start.
    if (!lastScanDone) {
      return scanLastPass(input, seekPositionHolder);
    } else if (lastScrUs == C.TIME_UNSET) {
      prepareEmpty(input);
      return 0;
    } else if (!firstScanDone) {
      return scanFirstPass(input, seekPositionHolder);
    } else if (firstScrUs == C.TIME_UNSET) {
      prepareEmpty(input);
      return 0;
    }

    // The first SCR goes through the adjuster before the last one, and the difference of the two
    // results becomes durationUs.
    long firstAdjustedUs = timestampAdjuster.unwrapTimestamp(firstScrUs);
    durationUs = timestampAdjuster.adjustTsTimestamp(lastScrUs) - firstAdjustedUs;
    return prepareEmpty(input);
  }

  public boolean isPrepared() {
    return prepared;
  }
}
