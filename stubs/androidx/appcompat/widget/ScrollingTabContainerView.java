// Stand-in for androidx.appcompat.widget.ScrollingTabContainerView (appcompat is served only as an
// AAR): the horizontally scrolling strip that holds action bar tabs. Only its type is named by the
// project.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollingTabContainerView extends HorizontalScrollView {
    public ScrollingTabContainerView(Context context) {
        super(context);
    }
}
