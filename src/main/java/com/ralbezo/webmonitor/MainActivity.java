/*
 * Stacks the game host's GeckoView and the member login card in one full-screen FrameLayout and
 * makes this activity the host's listener. The card's completion callback starts the host's bridge
 * and then prepares its session. Resume, pause, back and destroy are passed on to the card and the
 * host, while the listener side logs each reported host stage and shows or hides the system bars.
 */
package com.ralbezo.webmonitor;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import com.hj.ralbezo.webmonitor.member.AKWebLoginView;

import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoView;

import unnamed.AuthLog;
import unnamed.AutoPlayRunStateStore;

/**
 * The launcher: the game host's GeckoView in a container, with the member card over it. The card's
 * onComplete starts the host.
 */
public final class MainActivity extends Activity implements GameHostController.HostListener {
    public FrameLayout container;
    public GeckoView geckoView;
    public GeckoRuntime runtime;
    public GameHostController host;
    public AKWebLoginView loginView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoPlayRunStateStore.initialize(this);
        container = new FrameLayout(this);
        geckoView = new GeckoView(this);
        container.addView(geckoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        runtime = GeckoRuntime.create(this);
        // The ready callback logs a "game-ready" stage through report, and this activity is handed
        // over as the HostListener.
        host = new GameHostController(this, container, geckoView, runtime, () -> report("game-ready", "bridge"), this);
        loginView = new AKWebLoginView(this, () -> {
            host.startBridge();
            host.prepareSession();
        });
        // Added after the GeckoView, so the FrameLayout draws the card on top of it.
        container.addView(loginView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginView.resume();
        host.onResume();
    }

    @Override
    protected void onPause() {
        loginView.onPause();
        host.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The host gets the back press first, and the default Activity behaviour, which finishes
        // the activity, runs only when the host does not handle it.
        if (!host.handleBack()) super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        loginView.cancelPending();
        host.close();
        super.onDestroy();
    }

    @Override
    public void report(String stage, String detail) {
        AuthLog.info(GameHostController.TAG, "host stage=" + stage + " detail=" + detail);
    }

    @Override
    public void setFullScreen(boolean enabled) {
        WindowInsetsController controller = getWindow().getInsetsController();
        // With no insets controller, the request is dropped and the bars stay as they are.
        if (controller == null) return;
        if (enabled) controller.hide(WindowInsets.Type.systemBars());
        else controller.show(WindowInsets.Type.systemBars());
    }
}
