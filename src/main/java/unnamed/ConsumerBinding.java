/*
 * Holds a descriptor and a binding target. invoke casts its argument to Schema and calls getClass
 * on it, reading neither stored field.
 */
package unnamed;

public final class ConsumerBinding implements Consumer.Handler2 {
   public final Schema.Descriptor source;
   public final BindingTarget target;

   public ConsumerBinding(Schema.Descriptor source, BindingTarget target) {
      this.source = source;
      this.target = target;
   }

   @Override
   public final void invoke(Object value) {
      ((Schema)value).getClass();
   }
}
