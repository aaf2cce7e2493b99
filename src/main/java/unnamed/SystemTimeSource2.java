package unnamed;

/**
 * Time source backed by the system wall clock, in milliseconds.
 */
public class SystemTimeSource2 implements MillisTimeSource {
    public SystemTimeSource2() {}

    @Override
    public long now() {
        // Wall-clock time can jump backwards when the system clock is changed.
        return System.currentTimeMillis();
    }

    public SystemTimeSource2(int i) {}
}
