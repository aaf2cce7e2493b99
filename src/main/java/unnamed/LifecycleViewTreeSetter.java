package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.ralbezo.webmonitor.R;

/**
 * Keeps the lifecycle owner of a view tree on its root view, for the views below to find.
 */
public final class LifecycleViewTreeSetter {
    private LifecycleViewTreeSetter() {
    }

    public static void set(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
