package unnamed;

public final class Preconditions4 {
  public Preconditions4() {
    // Construction always throws, so this class is used only through its static methods.
    throw new UnsupportedOperationException();
  }

  public static <T> T requireNonNull(T nullableReference) {
    if (nullableReference == null) {
      throw new NullPointerException();
    }
    return nullableReference;
  }

  public static void checkState(boolean condition) {
    if (condition) {
      return;
    }
    ErrorThrower2.raise();
  }

  /** Throws IllegalArgumentException when {@code expression} is false. */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /** Throws IllegalStateException with {@code errorMessage} when {@code expression} is false. */
  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }
}
