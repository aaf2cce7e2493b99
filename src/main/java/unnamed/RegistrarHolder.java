/*
 * Wraps a registrar that already exists so it can be passed as an Event; every get returns that
 * same instance.
 */
package unnamed;

/**
 * Provides a registrar that already exists.
 */
public final class RegistrarHolder implements Event<Registrar> {
    public final Registrar registrar;

    public RegistrarHolder(Registrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public Registrar get() {
        return registrar;
    }
}
