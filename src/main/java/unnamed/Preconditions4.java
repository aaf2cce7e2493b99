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
}
