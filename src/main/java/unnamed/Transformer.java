package unnamed;

import javax.annotation.CheckForNull;

@ElementsNonnullByDefault
public interface Transformer<F, T> {

  @NullnessFollowsType
  T apply(@NullnessFollowsType F from);


  /**
   * Redeclared so equals may take null despite the non-null default.
   */
  @Override
  boolean equals(@CheckForNull Object object);
}
