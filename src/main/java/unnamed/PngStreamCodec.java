/*
 * Implements StreamCodec by forwarding reading, setup, sniffing and seeking to one SampleExtractor
 * built from this class's two constants and an image/png type; release does nothing.
 */
package unnamed;

import java.io.IOException;

public final class PngStreamCodec implements StreamCodec {
	/**
	 * CHANNELS and CODE (0x8950) are compile-time constants, so using them before their
	 * declarations is legal.
	 */
	public final SampleExtractor pngCodec = new SampleExtractor(CODE, CHANNELS, "image/png");

	public static final int CHANNELS = 2;
	public static final int CODE = 35152;


	/**
	 * The return value and any updates to the position holder come straight from the extractor.
	 */
	@Override
	public int read(ExtractorInput i, PositionHolder h) throws IOException {
		return pngCodec.read(i,h);
	}

	@Override
	public void release() {
	}

	@Override
	public void init(CodecConfig codecConfig) {
		pngCodec.init(codecConfig);
	}

	@Override
	public boolean sniff(ExtractorInput input) throws IOException {
		return pngCodec.sniff(input);
	}

	@Override
	public void seek(long position, long timeUs) {
		pngCodec.seek(position, timeUs);
	}
}
