/*
 * Declares a job type that receives a ParentJob through registerListener; JobOps holds static
 * bodies for its default methods, each taking the node as $this. Lookup, key removal, folding and
 * context combining all forward to CoroutineContext.Element.DefaultImpls, so a node behaves as a
 * one-element coroutine context.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ParentJob;

@DeprecatedApi(
        level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases"
)
public interface ChildNode extends Job {

    public abstract void registerListener(ParentJob node);

    /**
     * Static bodies for the interface's default methods; each takes the receiving node as $this
     * and, apart from plusJob and cancel, delegates to CoroutineContext.Element.DefaultImpls.
     */
    final class JobOps {
        public static <E extends CoroutineContext.Element> E getElement(ChildNode $this, CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get($this, key);
        }

        @DeprecatedApi(
                level = DeprecationLevel.ERROR,
                message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`."
        )
        public static Job plusJob(ChildNode $this, Job other) {
            // Returns other unchanged, so $this is dropped from the result entirely.
            return other;
        }

        public static CoroutineContext minusKey(ChildNode $this, CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey($this, key);
        }

        public static <R> R foldContext(ChildNode $this, R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold($this, initial, operation);
        }

        public static CoroutineContext withJob(ChildNode $this, CoroutineContext context) {
            // Uses the element's default plus, which merges this node with the given context by
            // the standard context rules.
            return CoroutineContext.Element.DefaultImpls.plus($this, context);
        }

        @DeprecatedApi(
                level = DeprecationLevel.HIDDEN,
                message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
        )
        public static void cancel(ChildNode $this) {
            // The parameterless form forwards to cancel with a null cause.
            $this.cancel(null);
        }
    }
}
