/*
 * Declares an interface that adds nothing to ExtendedSink.
 */
package unnamed;

public interface SinkAdapter extends ExtendedSink {
}
