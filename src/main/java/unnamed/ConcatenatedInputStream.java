/*
 * Joins the streams opened from a sequence of sources into one stream, opening each source only
 * when the previous stream is used up. The single open stream lives in current; advanceToNext
 * closes it and opens the next one. Both read methods move through ended streams until one yields
 * data or none remain, at which point current stays null and every read returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

@NonnullByDefault
public final class ConcatenatedInputStream extends InputStream {

  @CheckForNull
  public InputStream current;
  public Iterator<? extends StreamSource> sources;

  /**
   * Creates a new instance that lazily concatenates the streams opened from the given sources.
   */
  public ConcatenatedInputStream(Iterator<? extends StreamSource> sources) throws IOException {
    Objects.requireNonNull(sources);
    this.sources = sources;
    advanceToNext();
  }

  @Override
  public int available() throws IOException {
    return current == null ? 0 : current.available();
  }

  @Override
  public void close() throws IOException {
    if (current != null) {
      try {
        current.close();
      } finally {
        current = null;
      }
    }
  }

  /**
   * Closing first means no two streams are ever open at once; when the iterator is exhausted,
   * current is left null, which ends the whole stream.
   */
  public final void advanceToNext() throws IOException {
    close();
    if (sources.hasNext()) {
      current = sources.next().open();
    }
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    Objects.requireNonNull(b);
    // Loops rather than recursing, so a run of sources that open already-ended streams is passed
    // over until one gives bytes.
    while (current != null) {
      int result = current.read(b, off, len);
      if (result != -1) {
        return result;
      }
      advanceToNext();
    }
    return -1;
  }

  @Override
  public long skip(long n) throws IOException {
    if (current == null || n <= 0) {
      return 0;
    }
    long result = current.skip(n);
    if (result != 0) {
      return result;
    }
    // A zero skip may mean end of stream, so one byte is read to cross into a later source or
    // detect the true end; e.g. n = 5 with skip returning 0 reads one byte, then returns 1 plus
    // the skip of 4.
    if (read() == -1) {
      return 0;
    }
    return 1 + current.skip(n - 1);
  }

  @Override
  public int read() throws IOException {
    while (current != null) {
      int result = current.read();
      if (result != -1) {
        return result;
      }
      advanceToNext();
    }
    return -1;
  }
}
