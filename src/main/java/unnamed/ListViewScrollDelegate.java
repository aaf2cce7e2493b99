/*
 * Adapts a ListView to the scroll helper. Only vertical movement is supported: horizontal checks
 * always fail and the horizontal delta is ignored. Scrollability is decided from adapter positions
 * and the edges of the visible children.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

public class ListViewScrollDelegate extends ScrollHelperBase {
    public final ListView listView;

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public void scrollBy(int deltaX, int deltaY) {
        this.listView.scrollListBy(deltaY);
    }

    public ListViewScrollDelegate(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public boolean canScrollDown(int direction) {
        ListView view = this.listView;
        int count = view.getCount();
        // An empty adapter cannot scroll in either direction.
        if (count == 0) {
            return false;
        } else {
            int childCount = view.getChildCount();
            int firstVisiblePosition = view.getFirstVisiblePosition();
            // One past the last visible adapter position. For example, with 20 items, a first
            // visible position of 15 and 5 children, this is 20, so the last item is on screen.
            int lastPosition = firstVisiblePosition + childCount;
            if (direction > 0) {
                // The last item is already fully visible.
                if (lastPosition >= count && view.getChildAt(childCount - 1).getBottom() <= view.getHeight()) {
                    return false;
                }
                return true;
            } else if (direction >= 0) {
                return false;
            } else {
                // The first item is already fully visible, or nothing is laid out yet.
                View first = view.getChildAt(0);
                if (firstVisiblePosition <= 0 && (first == null || first.getTop() >= 0)) {
                    return false;
                }
                return true;
            }
        }
    }
}
