/*
 * Maps every non-null input to 1, so summing over elements counts them. A null input throws
 * NullPointerException from the Guava check.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.ToIntFunction;

public final class CountOneFunction implements ToIntFunction {
   public CountOneFunction() {
   }

   public CountOneFunction(int _unused) {
   }

   @Override
   public final int applyAsInt(Object value) {
      Preconditions.checkNotNull(value);
      return 1;
   }
}
