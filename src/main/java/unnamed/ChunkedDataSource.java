package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * {@link DataSource} plugged in front of a chunked stream to extract the actual media content from its chunked encoding.
 * <p>
 * The underlying stream contains chunks prefixed by a single byte indicating the length of the chunk to come.
 * Length is indicated as a multiple of 16 bytes, so it can go up to 4080 bytes.
 * Trailing zero-padding of a chunk is trimmed.
 * <p>
 * To simplify stream handling, {@link ChunkedDataSource} presents a pseudo stream with uniformly-sized blocks of data.
 * It also forwards the decoded chunks to a listener.
 */
public final class ChunkedDataSource implements DataSource {
	public interface ChunkListener {
		void onChunk(@NonNull ParsableByteArray chunk);
	}
	public final @NonNull DataSource upstream;
	public final int chunkSize;
	public final @NonNull byte[] singleByteBuffer;
	public final @NonNull ChunkListener listener;
	public int bytesRemaining;

	public ChunkedDataSource(@NonNull DataSource upstream, int chunkSize, @NonNull ChunkListener listener) {
		Preconditions4.checkArgument(chunkSize > 0);
		this.upstream = upstream;
		this.chunkSize = chunkSize;
		this.listener = listener;
		singleByteBuffer = new byte[1];
		bytesRemaining = chunkSize;
	}

	@Override
	public void addTransferListener(@NonNull TransferListener transferListener) {
		//noinspection ConstantValue
		Objects.requireNonNull(transferListener);
		upstream.addTransferListener(transferListener);
	}

	@NonNull
	@Override
	public Map<String, List<String>> getResponseHeaders() {
		return upstream.getResponseHeaders();
	}

	@Override
	public @Nullable Uri getUri() {
		return upstream.getUri();
	}

	@Override
	public long open(@NonNull DataSpec dataSpec) { throw new UnsupportedOperationException(); }

	@Override
	public void close() { throw new UnsupportedOperationException(); }

	@Override
	public int read(@NonNull byte[] buffer, int offset, int size) throws IOException {
		// The stream alternates chunkSize media bytes with one length-prefixed chunk, so a chunk
		// is consumed each time a block is used up.
		if (bytesRemaining == 0) {
			if (!readChunk()) {
				return -1;  // No more chunk, presumably for exhaustion of the underlying stream
			}
			bytesRemaining = chunkSize;
		}

		// Capping at the remaining block size keeps a chunk header from being returned as media
		// data.
		int bytesRead = upstream.read(buffer, offset, Math.min(bytesRemaining, size));
		if (bytesRead != -1) {
			bytesRemaining -= bytesRead;
		}
		return bytesRead;
	}

	public boolean readChunk() throws IOException {
		// Read the next chunk from the stream
		if (upstream.read(singleByteBuffer, 0, 1) == -1) {
			return false;
		}
		// Unsigned count of 16-byte units: 0xFF gives 255 * 16 = 4080 bytes.
		int blockLength = (singleByteBuffer[0] & 0xFF) << 4;
		// An empty chunk still counts as read, so read() starts the next block.
		if (blockLength == 0) {
			return true;
		}

		// Read and decode the chunk data
		byte[] blockData = new byte[blockLength];
		// Loops because upstream may return fewer bytes than requested.
		for (int blockOffset = 0, readSize = blockLength; readSize > 0;) {
			int readCount = upstream.read(blockData, blockOffset, readSize);
			if (readCount == -1) {
				// A truncated chunk ends the stream; read() then returns -1.
				return false;
			}
			blockOffset += readCount;
			readSize -= readCount;
		}
		// Real trailing zero bytes are trimmed too, and an all-zero chunk is never forwarded.
		while (blockLength > 0 && blockData[blockLength - 1] == 0) {  // Trim the zero-padding
			--blockLength;
		}
		if (blockLength > 0) {
			listener.onChunk(new ParsableByteArray(blockData, blockLength));
		}
		return true;
	}
}
