package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor a {@link Left} callback runs on; the right half of a {@link Pair2}.
 */
public interface Callback2 extends Executor {
}
