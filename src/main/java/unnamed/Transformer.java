/*
 * Generic function from F to T; equals is redeclared to accept a nullable argument.
 */
package unnamed;

import javax.annotation.CheckForNull;

@NonnullByDefault
public interface Transformer<F, T> {

  @TypeUseAnnotation
  T apply(@TypeUseAnnotation F from);


  @Override
  boolean equals(@CheckForNull Object object);
}
