/*
 * Sized, labelled item that resolves a list of elements into a dispatcher.
 */
package unnamed;

import java.util.List;

public interface Element {

  int size();

  MainDispatcherBase resolve(List<? extends Element> list);

  String getLabel();

  final class ElementUtil {
    // Default implementation: no label.
    public static String describe(Element element) {
      // Ignores its argument.
      return null;
    }
  }
}
