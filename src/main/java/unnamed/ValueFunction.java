package unnamed;

import com.google.common.collect.ooo0;

import java.util.function.Function;

public final class ValueFunction
  implements Function {

  public ValueFunction() {
  }

  public ValueFunction(int i) {
  }

  /**
   * Any argument that is not an ooo0.Builder throws ClassCastException here.
   */
  @Override
  public final Object apply(Object o) {
    return ((ooo0.Builder) o).build();
  }

}
