/*
 * Sets a view's tooltip text through a nested helper that calls View.setTooltipText, which Android
 * added in API level 26.
 */
package unnamed;

import android.view.View;

public class TooltipCompat {
    public static void setTooltipText(View view, CharSequence tooltipText) {
            TooltipApi26Impl.setTooltipText(view, tooltipText);
    }

    public static class TooltipApi26Impl {
        public static void setTooltipText(View view, CharSequence tooltipText) {
            view.setTooltipText(tooltipText);
        }
    }

}
