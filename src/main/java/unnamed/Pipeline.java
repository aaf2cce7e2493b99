package unnamed;

/**
 * A chain of processing stages.
 */
public final class Pipeline {

    /**
     * One stage of the chain.
     */
    public interface Stage {

        /**
         * A stage standing in for another one, which it holds.
         */
        final class Wrapper implements Stage {

            public Wrapper(Stage delegate) {
            }
        }
    }
}
