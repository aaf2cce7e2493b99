/*
 * Callback that casts its receiver to Schema and calls dispatch with the stored descriptor and
 * index; a receiver of any other type fails the cast.
 */
package unnamed;

public final class IndexedInvoker implements Consumer.Handler2 {

  public final Schema.Descriptor owner;
  public final int index;

  public IndexedInvoker(Schema.Descriptor owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void invoke(Object receiver) {
    ((Schema) receiver).dispatch(owner, index);
  }
}
