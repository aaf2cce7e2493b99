/*
 * Yields a node's successors; DoNotMock directs tests to a lambda or GraphBuilder instead.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotMock;

@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@NonNullByDefault
public interface SuccessorFunction<N> {
   Iterable<? extends N> successorsOf(N node);
}
