package unnamed;

import java.util.Map;

public final class EntryPredicate
  implements EntryTest {

  public EntryPredicate() {
  }

  public EntryPredicate(int i) {
  }

  // The condition is a null reference here, so applying this predicate throws.
  @Override
  public final boolean apply(Object o) {
    // An argument that is not a Map.Entry throws ClassCastException on this line.
    Map.Entry entry = (Map.Entry) o;
    EntryFilters.Condition condition = (EntryFilters.Condition) null;
    return condition.matches(entry);
  }

}
