package unnamed;

import java.io.IOException;

public interface Sink {
  void writeByte(int value) throws IOException;

  void flush() throws IOException;

  /**
   * Does nothing.
   */
  final class NoOpSink implements Sink {

    @Override
    public void writeByte(int value) {
      // do nothing
    }

    @Override
    public void flush() {
      // do nothing
    }
  }
}
