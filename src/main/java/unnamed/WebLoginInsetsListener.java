/*
 * Passes window insets from a view to the stored login view through its static forwardInsets
 * helper.
 */
package unnamed;

import android.view.View;

import com.hj.ralbezo.webmonitor.member.AKWebLoginView;

public final class WebLoginInsetsListener implements OnApplyWindowInsetsListener {
    public final AKWebLoginView loginView;

    public WebLoginInsetsListener(AKWebLoginView aKWebLoginView) {
        this.loginView = aKWebLoginView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AKWebLoginView.forwardInsets(this.loginView, view, windowInsetsCompat);
        // The same insets object that was received is handed back, so this listener makes no
        // change to it.
        return windowInsetsCompat;
    }
}
