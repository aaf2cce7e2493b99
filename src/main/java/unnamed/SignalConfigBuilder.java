/*
 * Fluent builder that stores duration, size and frequency as integers in one Bundle, which
 * toBundle hands out directly, so setters called afterwards still change a Bundle already
 * returned.
 */
package unnamed;

import android.os.Bundle;

public final class SignalConfigBuilder extends ConfigBuilder {
    /**
     * Each setter writes one fixed key here; calling the same setter twice overwrites the earlier
     * value rather than adding a second one.
     */
    public final Bundle args = new Bundle();

    public SignalConfigBuilder() {
        super(0);
    }

    public final SignalConfigBuilder setDurationMs(int durationMs) {
        args.putInt("KEY_DURATION_MS", durationMs);
        return this;
    }

    @Override
    public int getType() {
        return 3;
    }

    public final SignalConfigBuilder setSizeKb(int sizeKb) {
        args.putInt("KEY_SIZE_KB", sizeKb);
        return this;
    }

    public SignalConfigBuilder self() {
        return this;
    }

    public final SignalConfigBuilder setFrequencyHz(int frequencyHz) {
        args.putInt("KEY_FREQUENCY_HZ", frequencyHz);
        return this;
    }

    @Override
    public ConfigBuilder asConfigBuilder() {
        return this;
    }

    @Override
    public Bundle toBundle() {
        return args;
    }
}
