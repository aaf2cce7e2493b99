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
   * Any argument that is not an ooo0.lI1I1I1 throws ClassCastException here.
   */
  @Override
  public final Object apply(Object o) {
    return ((ooo0.lI1I1I1) o).ilI1I();
  }

}
