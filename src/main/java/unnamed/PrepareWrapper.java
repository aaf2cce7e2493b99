/*
 * A Configurator bound to one target. configure passes that target and each input to IIi1i.apply,
 * and always returns the same target it was built with.
 */
package unnamed;

import androidx.media3.exoplayer.offline.IIi1i;

public final class PrepareWrapper implements Configurator {
    public final ConfigTarget delegate;

    public PrepareWrapper(ConfigTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ConfigTarget configure(ConfigInput input) {
        IIi1i.apply(this.delegate, input);
        return this.delegate;
    }
}
