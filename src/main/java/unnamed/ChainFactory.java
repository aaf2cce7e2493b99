/*
 * Wraps next in a Stage.Wrapper; a null stage throws NullPointerException through getClass().
 */
package unnamed;

public final class ChainFactory {
    public static Pipeline.Stage.Wrapper chain(Pipeline.Stage stage, Pipeline.Stage next) {
        stage.getClass();
        return new Pipeline.Stage.Wrapper(next);
    }
}
