/*
 * Adapts an Android MediaDataSource to the BaseDataSource read contract, tracking a read position
 * and a remaining byte count. open sets both from the DataSpec, read pulls bytes through readAt
 * and advances them, and close clears the uri and ends the transfer. A remaining value of -1 means
 * the length is unknown.
 */
package unnamed;

import android.media.MediaDataSource;
import android.net.Uri;

import java.io.IOException;

public class MediaSourceDataSource extends BaseDataSource {
   public long remaining;
   public long position;
   public Uri uri;
   public boolean opened;
   public final MediaDataSource source;

   public MediaSourceDataSource(MediaDataSource source, boolean isNetwork) {
      super(isNetwork);
      this.source = source;
   }

   @Override
   public void close() throws IOException {
      this.uri = null;
      // The opened flag makes a second close skip endTransfer.
      if (this.opened) {
         this.opened = false;
         this.endTransfer();
      }

   }

   @Override
   public Uri getUri() {
      return this.uri;
   }

   @Override
   public long open(DataSpec dataSpec) throws IOException {
      this.uri = dataSpec.uri;
      this.position = dataSpec.position;
      this.validateSpec(dataSpec);
      // A start position past the end of a known-size source fails with ApiException code 2008.
      if (this.source.getSize() != -1L && this.position > this.source.getSize()) {
         throw new ApiException(2008);
      }

      long available;
      if (this.source.getSize() == -1L) {
         this.remaining = -1L;
         available = -1L;
      } else {
         available = this.source.getSize() - this.position;
         this.remaining = available;
      }

      long length = dataSpec.length;
      if (length != -1L) {
         // Example: size 100, position 30 and length 50 give remaining min(70, 50) = 50.
         this.remaining = available != -1L ? Math.min(available, length) : length;
      }

      this.opened = true;
      this.transferStart(dataSpec);
      // When a length was requested it is returned as given, even if remaining was clamped lower.
      if (dataSpec.length != -1L) {
         return dataSpec.length;
      }

      return this.remaining;
   }

   @Override
   public int read(byte[] buffer, int offset, int readLength) throws ApiException {
      if (readLength == 0) {
         return 0;
      } else if (this.remaining == 0L) {
         return -1;
      } else {
         // The int cast cannot overflow, because the min never exceeds readLength.
         int toRead = this.remaining != -1L ? (int)Math.min(this.remaining, readLength) : readLength;

         int bytesRead;
         try {
            bytesRead = this.source.readAt(this.position, buffer, offset, toRead);
         } catch (IOException e) {
            // Read failures are wrapped with code 2000.
            throw new ApiException(e, 2000);
         }

         if (bytesRead == -1) {
            return -1;
         } else {
            this.position += bytesRead;
            if (this.remaining != -1L) {
               this.remaining -= bytesRead;
            }

            this.bytesTransferred(bytesRead);
            return bytesRead;
         }
      }
   }
}
