package unnamed;

@ApiDeprecation(
        level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases"
)
public interface ChildNode extends ParentNode {

    public abstract void registerListener(ParentLink node);

    /**
     * Static bodies for the interface's default methods; each takes the receiving node as $this
     * and, apart from plusJob and cancel, delegates to JobContext.Element.Defaults.
     */
    final class JobOps {
        public static <E extends JobContext.Element> E getElement(ChildNode $this, JobContext.Key<E> key) {
            return JobContext.Element.Defaults.get($this, key);
        }

        @ApiDeprecation(
                level = DeprecationLevel.ERROR,
                message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`."
        )
        public static ParentNode plusJob(ChildNode $this, ParentNode other) {
            // $this is ignored; the result is always the right-hand job.
            return other;
        }

        public static JobContext minusKey(ChildNode $this, JobContext.Key<?> key) {
            return JobContext.Element.Defaults.minusKey($this, key);
        }

        public static <R> R foldContext(ChildNode $this, R initial, BinaryOperation<? super R, ? super JobContext.Element, ? extends R> operation) {
            return JobContext.Element.Defaults.fold($this, initial, operation);
        }

        public static JobContext withJob(ChildNode $this, JobContext context) {
            return JobContext.Element.Defaults.plus($this, context);
        }

        @ApiDeprecation(
                level = DeprecationLevel.HIDDEN,
                message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
        )
        public static void cancel(ChildNode $this) {
            // Forwards to the one-argument cancel with null; the HIDDEN level keeps it for binary
            // compatibility only.
            $this.cancel(null);
        }
    }
}
