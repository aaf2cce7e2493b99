/*
 * Builds a dependency container from component specs, some given directly and some pulled from
 * lazily fetched registrars. Each registration round, under the instance lock, drains the
 * registrars, checks the combined specs for dependency cycles, wraps each spec in a lazy provider,
 * indexes value specs by interface and other specs into per-interface set providers, and adds
 * placeholders for missing optional dependencies. Wiring that updates existing placeholders or set
 * providers is collected as runnables and run after the lock is released. eagerState keeps the
 * flag from the first initializeAll so later rounds initialize with the same setting.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class ComponentRuntime extends ComponentContainerBase implements ComponentLoader {

  /**
   * Every registered spec mapped to its lazy provider; keys accumulate across rounds and feed the
   * cycle check.
   */
  public final Map<ComponentSpec<?>, Event<?>> providers = new HashMap<>();
  /**
   * One provider per interface; an entry may be an uninitialized DoubleCheckProvider placeholder
   * that a later round points at a real provider via setDelegate.
   */
  public final Map<Class<?>, Event<?>> providersByInterface = new HashMap<>();

  public final Map<Class<?>, LazySetProvider<?>> setProviders = new HashMap<>();

  /**
   * Registrars still to read; one is removed once its components are taken or it throws
   * InvalidRegistrarException, while one whose provider yields null stays for a later round.
   */
  public final List<Event<Registrar>> lazyRegistrars;
  public final EventDispatcher eventBus;

  public static final Event<Set<Object>> emptySetProvider =
          new EmptySetSupplier(0);

  /**
   * Null until initializeAll runs; afterwards the eager flag it was given.
   */
  public final AtomicReference<Boolean> eagerState =
          new AtomicReference<>();

  public ComponentRuntime(
          Executor executor, Iterable<Event<Registrar>> registrars, Collection<ComponentSpec<?>> components) {
    super(0);
    eventBus = new EventDispatcher(executor);

    List<ComponentSpec<?>> allComponents = new ArrayList<>();
    // The event dispatcher and this runtime are registered as ordinary instance components, so
    // other components can depend on them.
    allComponents.add(
            ComponentSpec.forInstance(eventBus, EventDispatcher.class, EventSubscriber.class, RequestCallback.class));
    allComponents.add(ComponentSpec.forInstance(this, ComponentLoader.class));
    // Null entries in the supplied collection are skipped.
    for (ComponentSpec<?> component : components) {
      if (component != null) {
        allComponents.add(component);
      }
    }

    // Copied before registerComponents, which reads and removes from this list.
    this.lazyRegistrars = copyToList(registrars);
    registerComponents(allComponents);
  }

  @Deprecated
  public ComponentRuntime(Executor executor,
                   Iterable<Registrar> componentRegistrars,
                   ComponentSpec<?>... components) {
    // Wraps each plain registrar in a RegistrarHolder and the varargs in a list.
    this(executor, wrapRegistrars(componentRegistrars), Arrays.asList(components));
  }

  public static Iterable<Event<Registrar>> wrapRegistrars(
          Iterable<Registrar> componentRegistrars) {
    ArrayList<Event<Registrar>> registrars
            = new ArrayList<>();
    for (Registrar registrar : componentRegistrars) {
      Event<Registrar> registrarProvider = new RegistrarHolder(registrar);
      registrars.add(registrarProvider);
    }

    return registrars;
  }

  @Override
  public void discoverComponents() {

    // The pending check holds the lock only briefly; registerComponents locks again and drains
    // whatever registrars remain into the new empty list.
    synchronized (this) {
      if (lazyRegistrars.isEmpty()) {
        return;
      }
    }


    registerComponents(new ArrayList<>());
  }

  public void initializeEagerComponents() {
    // Calls get on every provider regardless of eager flags, iterating the live map without the
    // lock.
    for (Event<?> provider : providers.values()) {
      provider.get();
    }
  }

  public void initializeAll(boolean shouldBeEager) {
    // compareAndSet from null lets only the first call proceed; later calls return whatever flag
    // they pass.
    if (!eagerState.compareAndSet(null, shouldBeEager)) {
      return;
    }

    Map<ComponentSpec<?>, Event<?>> providersSnapshot;
    synchronized (this) {
      // Copied under the lock so initialization iterates a stable map while other threads may
      // register.
      providersSnapshot = new HashMap<>(providers);
    }

    initializeComponents(providersSnapshot, shouldBeEager);
  }

  @Override
  public <T> Observable<T> getDeferred(Class<T> anInterface) {
    Event<T> provider = getProvider(anInterface);
    // With no provider an uninitialized deferred is returned; an existing DoubleCheckProvider is
    // returned itself, so a later setDelegate on it also reaches this caller.
    if (provider == null) {
      return DoubleCheckProvider.createUninitialized();
    } else if (provider instanceof DoubleCheckProvider) {
      return (DoubleCheckProvider<T>) provider;
    } else {
      return DoubleCheckProvider.of(provider);
    }
  }

  public final void registerComponents(List<ComponentSpec<?>> components) {
    List<Runnable> runs;
    synchronized (this) {
      Iterator<Event<Registrar>> iterator = lazyRegistrars.iterator();
      while (iterator.hasNext()) {
        Event<Registrar> registrarProvider = iterator.next();
        try {
          Registrar registrar = registrarProvider.get();

          if (registrar == null) {
            continue;
          }

          // Registrar components are appended to the caller's list, so that list is mutated.
          components.addAll(registrar.getComponents());
          iterator.remove();
        } catch (InvalidRegistrarException e) {
          iterator.remove();
          Log.w("ComponentDiscovery", "Invalid component registrar.", e);
        }
      }

      // When earlier rounds exist, the cycle check covers old and new specs together so a new spec
      // cannot close a cycle through an old one.
      if (providers.isEmpty()) {
        DependencyCycles.check(components);
      } else {
        List<ComponentSpec<?>> allComponents = new ArrayList<>(providers.keySet());
        allComponents.addAll(components);
        DependencyCycles.check(allComponents);
      }

      for (ComponentSpec<?> component : components) {
        // Each spec is instantiated only on the first get of its LazyValue.
        LazyValue providerDeferred = new LazyValue<>(
                () -> instantiate(ComponentRuntime.this, component));
        providers.put(component, providerDeferred);
      }
      // Value specs are indexed before set specs, and validateDependencies runs last so
      // placeholders are made only for interfaces still unprovided.
      runs = new ArrayList<>(collectSetRunnables(components));
      runs.addAll(collectDependencyRunnables());
      validateDependencies();
    }

    // Deferred wiring runs outside the lock.
    for (Runnable run : runs) {
      run.run();
    }

    // If initializeAll already ran, every registered component, not only new ones, is checked
    // again with the recorded flag.
    initializeEagerIfSet();
  }

  public static Object instantiate(ComponentRuntime runtime, ComponentSpec<?> component) {
    // The factory receives a ScopedContainer built from the spec and this runtime.
    return component.factory.getValue(new ScopedContainer(component, runtime));
  }

  public final void validateDependencies() {
    for (ComponentSpec<?> component : providers.keySet()) {
      // A set dependency lacking a set provider gets an empty one; otherwise, when no single
      // provider exists for the interface, a required dependency throws MissingDependencyException
      // and an optional non-set one gets an uninitialized placeholder.
      for (DependencySpec dependency : component.dependencies) {
        if (dependency.isSet() && !setProviders.containsKey(dependency.anInterface)) {

          setProviders.put(dependency.anInterface,
                  new LazySetProvider<>(Collections.emptySet()));
        } else if (!providersByInterface.containsKey(dependency.anInterface)) {
          if (dependency.isRequired()) {
            throw new MissingDependencyException(
                    String.format("Unsatisfied dependency for component %s: %s", component,
                            dependency.anInterface));
          }
          if (!dependency.isSet()) {
            providersByInterface.put(dependency.anInterface,
                    DoubleCheckProvider.createUninitialized());
          }
        }
      }
    }
  }

  public final List<Runnable> collectDependencyRunnables() {
    List<Runnable> runs = new ArrayList<>();
    Map<Class<?>, Set<Event<?>>> dependentPromisesByInterface = new HashMap<>();
    for (Map.Entry<ComponentSpec<?>, Event<?>> entry : providers.entrySet()) {
      ComponentSpec<?> component = entry.getKey();
      // Only non-value specs are grouped, across all registered specs, by each interface they
      // provide; e.g. two such specs both providing interface A give A a two-element group.
      if (!component.isValue()) {
        Event<?> provider = entry.getValue();
        for (Class<?> anInterface : component.providedInterfaces) {
          if (!dependentPromisesByInterface.containsKey(anInterface)) {
            dependentPromisesByInterface.put(anInterface, new HashSet<>());
          }
          dependentPromisesByInterface.get(anInterface).add(provider);
        }
      }
    }

    for (Map.Entry<Class<?>, Set<Event<?>>> entry :
            dependentPromisesByInterface.entrySet()) {
      // A new interface gets a set provider built at once from the group; an existing one is
      // extended by runnables that add each provider later.
      if (!setProviders.containsKey(entry.getKey())) {
        setProviders.put(entry.getKey(),
                LazySetProvider.fromCollection(entry.getValue()));
      } else {
        LazySetProvider<Object> provider = (LazySetProvider<Object>) setProviders.get(entry.getKey());
        for (Event<?> dependent : entry.getValue()) {
          Event<Object> dependent1 = (Event<Object>) dependent;
          runs.add(() -> provider.add(dependent1));
        }
      }
    }

    return runs;
  }

  @Override
  public synchronized <T> Event<Set<T>> getSetProvider(Class<T> anInterface) {
    LazySetProvider<T> provider = (LazySetProvider<T>) setProviders.get(anInterface);
    if (provider != null) {
      return provider;
    }
    // Unknown interfaces share one static empty-set provider.
    return (Event<Set<T>>) (Event<?>) emptySetProvider;
  }

  @Override
  public synchronized <T> Event<T> getProvider(Class<T> anInterface) {
    Checks.checkNotNullWithMessage(anInterface, "Null interface requested.");
    // Returns null when nothing provides the interface; getDeferred relies on this.
    return (Event<T>) providersByInterface.get(anInterface);
  }

  public final void initializeEagerIfSet() {
    Boolean eager = eagerState.get();
    if (eager != null) {
      initializeComponents(providers, eager);
    }
  }

  public final void initializeComponents(Map<ComponentSpec<?>, Event<?>> components, boolean eager) {
    for (Map.Entry<ComponentSpec<?>, Event<?>> entry : components.entrySet()) {
      ComponentSpec<?> component = entry.getKey();
      Event<?> provider = entry.getValue();
      // Instantiated if always eager, or if eager in the default app and eager is true; e.g. eager
      // false instantiates only always-eager components.
      if (component.isAlwaysEager() || (component.isEagerInDefaultApp() && eager)) {
        provider.get();
      }
    }
    // Pending events are flushed after the instantiations above.
    eventBus.flushPending();
  }

  public final List<Runnable> collectSetRunnables(List<ComponentSpec<?>> components) {
    List<Runnable> pendingRequests = new ArrayList<>();
    for (ComponentSpec<?> component : components) {
      if (component.isValue()) {
        Event<?> promise = providers.get(component);
        for (Class<?> type : component.providedInterfaces) {
          if (!providersByInterface.containsKey(type)) {
            providersByInterface.put(type, promise);
          } else {
            // An existing entry is cast to DoubleCheckProvider, as left by validateDependencies in
            // an earlier round, and redirected to the new provider when the runnable runs.
            DoubleCheckProvider<Object> dp = (DoubleCheckProvider<Object>)providersByInterface.get(type);
            pendingRequests.add(() -> dp.setDelegate((Event<Object>) promise));
          }
        }
      }
    }
    return pendingRequests;
  }

  public static void resolveDeferred(DoubleCheckProvider<Object> dp, Event<?> provider) {
    dp.setDelegate((Event<Object>) provider);
  }

  public static <T> List<T> copyToList(Iterable<T> iterable) {
    // Copies into a new ArrayList so removals from the registrar list never touch the caller's
    // iterable.
    ArrayList<T> list = new ArrayList<>();
    for (T i : iterable) {
      list.add(i);
    }
    return list;
  }

  public static void resolveSetProvider(LazySetProvider<Object> provider, Event<?> promise) {
    provider.add((Event<Object>) promise);
  }

  public static Builder builder(Executor executor) {
    return new Builder(executor);
  }

  public static Registrar identity(Registrar registrar) {
    return registrar;
  }

  /**
   * Collects registrars, each wrapped in RegistrarHolder, and components for build; the
   * constructor copies both lists, so later builder changes do not reach a built runtime.
   */
  public static final class Builder {
    public final Executor executor;
    public final List<Event<Registrar>> registrars = new ArrayList<>();
    public final List<ComponentSpec<?>> components = new ArrayList<>();

    public Builder(Executor executor) {
      this.executor = executor;
    }

    public static Registrar identityOf(Registrar registrar) {
      return registrar;
    }

    public Builder addRegistrar(Registrar registrar) {
      registrars.add(new RegistrarHolder(registrar));
      return this;
    }

    public Builder addRegistrars(Collection<Event<Registrar>> registrars) {
      this.registrars.addAll(registrars);
      return this;
    }

    public Builder addComponent(ComponentSpec<?> component) {
      components.add(component);
      return this;
    }

    public ComponentRuntime build() {
      return new ComponentRuntime(executor, registrars, components);
    }
  }
}
