/*
 * Tests an entry by casting it to ItemHolder.Item and calling matches().
 */
package unnamed;

public final class ItemPredicate implements EntryTest {
  public ItemPredicate() {}

  @Override
  public final boolean apply(final Object item) {
    return ((ItemHolder.Item) item).matches();
  }

  public ItemPredicate(int i) {}
}
