/*
 * Wraps a click on a text span as an accessibility action: tapping calls the callback with the
 * stored action id and a Bundle whose fixed key carries this span's id, so the receiver can tell
 * which span fired.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleSpan extends ClickableSpan {

    public static final String ACCESSIBILITY_ID_KEY = "ACCESSIBILITY_CLICKABLE_SPAN_ID";

    public final int spanId;
    public final AccessibilityCallback callback;
    public final int actionId;

    public AccessibleSpan(int id, AccessibilityCallback callback, int actionId) {
        this.spanId = id;
        this.callback = callback;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt(ACCESSIBILITY_ID_KEY, spanId);
        callback.dispatch(actionId, arguments);
    }
}
