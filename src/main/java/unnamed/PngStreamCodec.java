package unnamed;

import java.io.IOException;

public final class PngStreamCodec implements StreamCodec {
	/**
	 * CHANNELS is a compile-time constant, so using it before its declaration is legal. CODE
	 * equals 0x8950, the value passed here.
	 */
	public final SampleExtractor pngCodec = new SampleExtractor(0x8950, CHANNELS, "image/png");

	public static final int CHANNELS = 2;
	public static final int CODE = 35152;


	/**
	 * Every call below delegates to pngCodec unchanged.
	 */
	@Override
	public int readFrame(ExtractorInput i, PositionHolder h) throws IOException {
		return pngCodec.readFrame(i,h);
	}

	@Override
	public void release() {
	}

	@Override
	public void configure(CodecConfig codecConfig) {
		pngCodec.configure(codecConfig);
	}

	@Override
	public boolean canHandle(ExtractorInput input) throws IOException {
		return pngCodec.canHandle(input);
	}

	@Override
	public void seek(long position, long timeUs) {
		pngCodec.seek(position, timeUs);
	}
}
