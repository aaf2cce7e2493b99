/*
 * Logging contract with debug and info messages, plus errors carrying a Throwable.
 */
package unnamed;

public interface Logger2 {
  void debug(String message);

  void info(String message);

  void error(String message, Throwable throwable);
}
