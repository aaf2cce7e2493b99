package unnamed;

public abstract class MainDispatcherBase extends Dispatcher {
    public MainDispatcherBase() {}

    public abstract MainDispatcherBase getImmediate();

    @Override
    public Dispatcher limitedParallelism(int parallelism, String name) {
        // Rejects an invalid parallelism before the name is considered.
        LimitedDispatchers.checkParallelism(parallelism);
        return LimitedDispatchers.namedOrThis(this, name);
    }

    /**
     * Name under which this dispatcher is known as the main dispatcher, or null.
     */
    public final String mainDispatcherName() {
        MainDispatcherBase main = MainDispatcherLookup.getMain();
        // Is it us?
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainDispatcherBase immediate = null;
        try {
            // getImmediate may throw UnsupportedOperationException; immediate then stays null and
            // never equals this.
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
            // The main dispatcher may not offer an immediate variant
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }

    @Override
    public String toString() {
        String main = mainDispatcherName();
        if (main != null) return main;
        // Fallback when this is neither main nor its immediate variant: simple class name and hex
        // address.
        return getClass().getSimpleName() + '@' + Descriptions.hexAddress(this);
    }

    public MainDispatcherBase(int i) {}
}
