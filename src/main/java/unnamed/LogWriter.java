/*
 * Declares a log writer's lifecycle calls and three ways to write entries: as raw ints, with an
 * EventType, or as a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface LogWriter {
  void start();

  void trim();

  void flush();

  void awaitIdle() throws InterruptedException;

  void shutdown();

  void logRaw(int index, int category, int type, long age, int payload);

  void logEvent(int index, int category, EventType type, long age, int payload);

  void writeBundle(Bundle log);
}
