// Stand-in for GeckoView's view (the browser engine is not served here): it holds the session it
// shows and draws nothing of a page.
package org.mozilla.geckoview;

import android.content.Context;
import android.widget.FrameLayout;

public class GeckoView extends FrameLayout {
    private GeckoSession session;

    public GeckoView(Context context) { super(context); }

    public void setSession(GeckoSession session) {
        if (this.session != null) throw new IllegalStateException("Current session is open");
        this.session = session;
    }

    public GeckoSession getSession() { return session; }

    public GeckoSession releaseSession() {
        GeckoSession released = session;
        session = null;
        return released;
    }
}
