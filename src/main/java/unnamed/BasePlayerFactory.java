package unnamed;

import android.content.Context;

/**
 * Base of the player factories; the context the players are made for is not kept.
 */
public class BasePlayerFactory {
    public BasePlayerFactory(Context context) {
    }
}
