package unnamed;

import android.view.WindowInsets;

/**
 * The window insets a view is given, asked by type mask (1 status bars, 2 navigation bars, 4
 * caption bar, 8 keyboard, 128 display cutout, 512 system overlays).
 */
public final class WindowInsetsCompat {
    public final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) { this.insets = insets; }

    public SystemInsets getInsets(int typeMask) { return new SystemInsets(insets.getInsets(typeMask)); }

    public boolean isVisible(int typeMask) { return insets.isVisible(typeMask); }
}
