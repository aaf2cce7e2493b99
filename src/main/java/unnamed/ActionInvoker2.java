package unnamed;

/** {@link Consumer.Handler2} that holds a descriptor, a handler and a scope. */
public final class ActionInvoker2 implements Consumer.Handler2 {
  public final Schema.Descriptor type;
  public final Handler handler;
  public final Scope scope;

  public ActionInvoker2(Schema.Descriptor type, Handler handler, Scope scope) {
    this.type = type;
    this.handler = handler;
    this.scope = scope;
  }

  @Override
  public final void invoke(Object maybeSchema) {
    // Only casts the argument and fails if it is null.
    ((Schema) maybeSchema).getClass();
  }
}
