// Stand-in for a helper of Media3's offline (download) package under its shrunk name (a name served
// Media3 lacks): it applies prepared settings to the object being configured.
package androidx.media3.exoplayer.offline;

import unnamed.ConfigInput;
import unnamed.ConfigTarget;

public final class IIi1i {
    private IIi1i() {}

    /** Hands {@code input} to {@code target}. */
    public static void apply(ConfigTarget target, ConfigInput input) {
        target.apply(input);
    }
}
