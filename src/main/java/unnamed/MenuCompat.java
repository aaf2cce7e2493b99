package unnamed;

import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Helper for accessing features in {@link Menu}.
 */
public final class MenuCompat {
    /**
     * Sets how the {@link MenuItem} is shown as an action.
     *
     * @param item       The MenuItem for which this property is to be modified.
     * @param actionEnum The action property of MenuItem.
     * @deprecated Use {@link MenuItem#setShowAsAction(int)}, this function itself calls {@link MenuItem#setShowAsAction(int)}
     */
    @Deprecated
    @Replacement(expression = "item.setShowAsAction(actionEnum)")
    public static void setShowAsAction(MenuItem item, int actionEnum) {
        item.setShowAsAction(actionEnum);
    }

    /**
     * GroupDividerMenu is checked first, so its own setting applies on every API level. For other
     * menus below API 28, nothing happens.
     */
    public static void setGroupDividerEnabled(Menu menu, boolean groupDividerEnabled) {
        if (menu instanceof GroupDividerMenu) {
            ((GroupDividerMenu) menu).setGroupDividerEnabled(groupDividerEnabled);
        } else if (Build.VERSION.SDK_INT >= 28) {
            Api28Impl.setGroupDividerEnabled(menu, groupDividerEnabled);
        }
    }

    /**
     * Holds the API 28 call apart, so Menu.setGroupDividerEnabled is only reached after the SDK
     * check.
     */
    public static class Api28Impl {
        public static void setGroupDividerEnabled(Menu menu, boolean groupDividerEnabled) {
            menu.setGroupDividerEnabled(groupDividerEnabled);
        }
    }
}
