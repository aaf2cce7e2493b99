/*
 * Wraps a StateRegistryImpl controller together with a StateRegistry built on that same
 * controller. restoreState, saveState and destroy forward directly to the controller. createFor
 * goes through the shared FACTORY, which builds the controller with a callback. When that callback
 * is invoked, it adds a StateRecreator observer to the owner's lifecycle.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LifecycleOwnerBridge {
  public final StateRegistryImpl controller;
  public final StateRegistry registry;
  public static final Factory FACTORY = new Factory(0);

  public LifecycleOwnerBridge(StateRegistryImpl controller) {
    this.controller = controller;
    // The registry is built once per bridge from the same controller, so both objects share its
    // state.
    this.registry = new StateRegistry(this.controller);
  }

  public LifecycleOwnerBridge(StateRegistryImpl controller, DefaultConstructorMarker constructorMarker) {
    this(controller);
  }

  public final StateRegistry getRegistry() {
    return this.registry;
  }

  public final void restoreState(Bundle bundle) {
    this.controller.restoreState(bundle);
  }

  public final void saveState(Bundle bundle) {
    // saveState rejects a null bundle here, but restoreState passes whatever bundle it gets
    // through to the controller.
    bundle.getClass();
    this.controller.saveState(bundle);
  }

  public final void destroy() {
    this.controller.destroy();
  }

  @JvmStatic
  public static final LifecycleOwnerBridge createFor(LifecycleOwner owner) {
    return FACTORY.createHost(owner);
  }

  public static final class Factory {
    public Factory() {
    }

    public static Unit attachLifecycleObserver(LifecycleOwner component) {
      component.getLifecycle().addObserver(new StateRecreator(component));
      return Unit.INSTANCE;
    }

    @JvmStatic
    public final LifecycleOwnerBridge createHost(LifecycleOwner owner) {
      owner.getClass();
      // The lambda captures owner, so adding the observer waits until the controller runs the
      // callback.
      StateRegistryImpl controller = new StateRegistryImpl(owner, () -> {
       return attachLifecycleObserver(owner);
      });
      return new LifecycleOwnerBridge(controller);
    }

    public Factory(DefaultConstructorMarker constructorMarker) {
      this();
    }

    public Factory(int i) {
    }
  }
}
