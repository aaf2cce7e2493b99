/*
 * A deprecated factory that only passes its context to BasePlayerFactory.
 */
package unnamed;

import android.content.Context;

@Deprecated
public final class LegacyPlayerFactory extends BasePlayerFactory
{
    public LegacyPlayerFactory(final Context context) {
        super(context);
    }
}
