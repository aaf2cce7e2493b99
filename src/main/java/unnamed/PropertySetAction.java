/*
 * Captures a descriptor, a value and a timeout, then applies them to a Schema target when invoked.
 */
package unnamed;

public final class PropertySetAction implements Consumer.Handler2 {
   public final Schema.Descriptor action;
   public final Object value;
   public final long timeout;

    public PropertySetAction(Schema.Descriptor action, Object value, long timeout) {
      this.action = action;
      this.value = value;
      this.timeout = timeout;
   }

    /**
     * The target must be a Schema, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object target) {
      ((Schema)target).applyProperty(this.action, this.value, this.timeout);
   }
}
