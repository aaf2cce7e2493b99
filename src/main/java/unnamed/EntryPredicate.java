package unnamed;

import java.util.Map;

public final class EntryPredicate
  implements EntryTest {

  public final EntryFilters.Condition condition;

  public EntryPredicate() {
    this(null);
  }

  public EntryPredicate(int i) {
    this(null);
  }

  public EntryPredicate(EntryFilters.Condition condition) {
    this.condition = condition;
  }

  // Applies the condition given at construction; the constructors without one leave it null, so
  // applying those throws.
  @Override
  public final boolean apply(Object o) {
    // An argument that is not a Map.Entry throws ClassCastException on this line.
    Map.Entry entry = (Map.Entry) o;
    return this.condition.matches(entry);
  }

}
