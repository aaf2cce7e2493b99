package unnamed;

import android.view.View;

import com.ralbezo.webmonitor.R;

/**
 * Keeps the owner of a view tree's back-press dispatcher on its root view, for the views below to
 * find.
 */
public final class BackPressedViewTreeSetter {
    private BackPressedViewTreeSetter() {
    }

    public static void set(View view, DispatcherHolder owner) {
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner);
    }
}
