package unnamed;

/**
 * The value that a {@link StateReducer} applies an action to.
 */
public class GameState {
}
