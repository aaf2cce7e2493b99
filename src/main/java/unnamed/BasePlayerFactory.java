package unnamed;

import android.content.Context;

/**
 * Base of the player factories: holds the context the players are made for.
 */
public class BasePlayerFactory {
    public final Context context;

    public BasePlayerFactory(Context context) {
        this.context = context;
    }
}
