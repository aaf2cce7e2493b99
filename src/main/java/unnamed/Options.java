/*
 * Holds a transformer, an attempt limit and an enabled flag, with a mask-driven constructor that
 * swaps chosen arguments for defaults. Builder copies an existing Options into mutable fields, and
 * each build call makes a new Options from them. DEFAULT goes through the mask path, so its values
 * come from the defaults rather than the arguments written in its declaration.
 */
package unnamed;

public final class Options {
  public static final Defaults defaultsHolder = new Defaults(0);

  final static public class Defaults {
    public Defaults() {
    }

    public Defaults(ConstructorMarker marker) {
    }

    public Defaults(int flags) {
    }
  }

  /**
   * Mask 7 sets bits 1, 2 and 4, so transformer becomes Transformers.defaultTransformer(),
   * maxAttempts becomes 2 and enabled becomes false.
   */
  public static final Options DEFAULT = new Options(null, 0, false, 7, null);

  public final boolean enabled;
  public final Transformer2 transformer;
  public final int maxAttempts;

  // Each set bit in mask replaces the matching argument with its default value
  public Options(Transformer2 transformer, int maxAttempts, boolean enabled, int mask, ConstructorMarker marker) {
    // For example, mask 2 keeps the given transformer and flag but forces maxAttempts to 2; the
    // marker argument is not read.
    this((mask & 1) != 0 ? Transformers.defaultTransformer() : transformer,
            (mask & 2) != 0 ? 2 : maxAttempts,
            (mask & 4) != 0 ? false : enabled);
  }

  public Options(Transformer2 transformer, int maxAttempts, boolean enabled) {
    this.transformer = transformer;
    this.maxAttempts = maxAttempts;
    this.enabled = enabled;
  }

  public Options(Transformer2 transformer, int maxAttempts, boolean enabled, ConstructorMarker marker) {
    this(transformer, maxAttempts, enabled);
  }

  final static public class Builder {
    public boolean enabled;
    public Transformer2 transformer;
    public int maxAttempts;

    public static void annotationHolder() {
    }

    public static void defaultsAnnotationHolder() {
    }

    /**
     * Copies all three fields, so the builder starts from that instance's settings.
     */
    public Builder(Options options) {
      this.transformer = options.transformer;
      this.enabled = options.enabled;
      this.maxAttempts = options.maxAttempts;
    }

    public final void setTransformer(Transformer2 v) {
      if (v == null) {
        throw new NullPointerException();
      }
      this.transformer = v;
    }

    public final void setEnabled(boolean v) {
      enabled = v;
    }

    public final Transformer2 getTransformer() {
      return transformer;
    }

    public final void setMaxAttempts(int v) {
      maxAttempts = v;
    }

    public final boolean isEnabled() {
      return enabled;
    }

    public final int getMaxAttempts() {
      return maxAttempts;
    }

    /**
     * The builder's transformer goes through TransformUtils.orDefault alongside the default
     * transformer; the other two fields are passed as set.
     */
    public final Options build() {
      return new Options(
              TransformUtils.orDefault(Transformers.defaultTransformer(), transformer),
              maxAttempts,
              enabled);
    }
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final Transformer2 getTransformer() {
    return transformer;
  }

  public final int getMaxAttempts() {
    return maxAttempts;
  }
}
