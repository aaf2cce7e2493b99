/*
 * Stateless Provider whose get invokes create on a null factory reference, throwing
 * NullPointerException.
 */
package unnamed;

public final class NullSupplier implements Provider {

  public NullSupplier() {
  }

  @Override
  public final Object get() {
    return ((ProviderModule.Factory) null).create();
  }

  public NullSupplier(int i) {
  }
}
