package unnamed;

import android.view.Menu;

/**
 * A menu that can draw dividers between its item groups on every API level.
 */
public interface GroupDividerMenu extends Menu {
    @Override
    void setGroupDividerEnabled(boolean groupDividerEnabled);
}
