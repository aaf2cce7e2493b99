/*
 * A ResultSink fixed to write through StructuredWriter, adding no methods of its own.
 */
package unnamed;

public interface ResultConsumer<T> extends ResultSink<T, StructuredWriter> {
}
