package com.ralbezo.webmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import com.aimline.pro.client.ProNEngine;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoSession.NavigationDelegate;
import org.mozilla.geckoview.GeckoSession.NavigationDelegate.LoadRequest;
import org.mozilla.geckoview.GeckoSession.PermissionDelegate;
import org.mozilla.geckoview.WebExtension;
import org.mozilla.geckoview.WebRequestError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import unnamed.AutoPlayRunStateStore;
import unnamed.GeckoExtensionHost;
import unnamed.GeckoSessionBinder;

/** The game host's jobs, run as the launcher runs them once the member card completes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land-mdpi")
public class GameHostTest {
    static final String GAME = "https://8ballpool.com/game";
    static final String PORTAL = "https://play.portal.example/login";

    ActivityController<MainActivity> controller;
    MainActivity activity;
    GeckoSession session;

    @Before
    public void openHost() {
        // A new process starts with no run state loaded; the sandbox keeps statics between tests.
        AutoPlayRunStateStore.preferences = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.loginView.onComplete.run();
        idle();
        session = activity.geckoView.getSession();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static void idleFor(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static List<String> reports() {
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(GameHostController.TAG)) {
            if (item.msg.startsWith("host stage=")) reports.add(item.msg.substring(11).replace(" detail=", " "));
        }
        return reports;
    }

    static int count(String report) {
        int n = 0;
        for (String r : reports()) if (r.equals(report)) n++;
        return n;
    }

    static <T> T value(GeckoResult<T> result) {
        List<T> box = new ArrayList<>();
        result.accept(box::add, null);
        return box.get(0);
    }

    static LoadRequest request(String uri, String trigger, int target, boolean gesture) {
        return new LoadRequest(uri, trigger, target, false, gesture);
    }

    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    @Test
    public void openingBindsTheBridgeLoadsTheGameAndMarksItReady() {
        List<String> r = reports();
        String[] order = {"bridge-installing extension", "preparing local-debug-mode", "bridge-delegate_ready game-session",
                "bridge-loading_game game-page", "loading https://8ballpool.com", "bridge-waiting_agent page-ready", "game-ready bridge"};
        int at = -1;
        for (String expected : order) {
            int next = r.subList(at + 1, r.size()).indexOf(expected);
            assertTrue(expected + " after index " + at + " in " + r, next >= 0);
            at += next + 1;
        }
        assertTrue(session.isOpen());
    }

    @Test
    public void navigationFollowsTheAllowlist() {
        NavigationDelegate nav = session.getNavigationDelegate();
        assertEquals(AllowOrDeny.ALLOW, value(nav.onLoadRequest(session, request("https://prod-web-pool.miniclip.com/x", GAME, NavigationDelegate.TARGET_WINDOW_CURRENT, false))));
        assertEquals(AllowOrDeny.DENY, value(nav.onLoadRequest(session, request("https://evil.example/", GAME, NavigationDelegate.TARGET_WINDOW_CURRENT, true))));
        assertTrue(reports().contains("navigation-blocked https://evil.example"));
        assertEquals(AllowOrDeny.ALLOW, value(nav.onSubframeLoadRequest(session, request("blob:https://8ballpool.com/1234", GAME, NavigationDelegate.TARGET_WINDOW_CURRENT, false))));
        assertEquals(AllowOrDeny.ALLOW, value(nav.onSubframeLoadRequest(session, request("about:blank", GAME, NavigationDelegate.TARGET_WINDOW_CURRENT, false))));
        assertEquals(AllowOrDeny.DENY, value(nav.onSubframeLoadRequest(session, request("blob:https://evil.example/1", GAME, NavigationDelegate.TARGET_WINDOW_CURRENT, false))));

        session.followLink("https://news.example/story", true);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://news.example/story", opened.getDataString());
        assertEquals(AllowOrDeny.DENY, value(nav.onLoadRequest(session, request("https://news.example/story", GAME, NavigationDelegate.TARGET_WINDOW_NEW, false))));
        assertTrue(reports().contains("external-link-failed https://news.example"));

        nav.onLoadError(session, GAME, new WebRequestError(WebRequestError.ERROR_UNKNOWN_HOST, WebRequestError.ERROR_CATEGORY_NETWORK));
        assertTrue(reports().contains("load-failed https://8ballpool.com"));
    }

    @Test
    public void signInRunsInTheDocumentAndInOnePopup() {
        session.followLink(PORTAL, false);
        assertTrue(reports().contains("auth-loading https://play.portal.example"));
        assertTrue(reports().contains("auth-ready web-login"));

        int children = activity.container.getChildCount();
        session.followLink("https://play.portal.example/popup", true);
        assertEquals(children + 1, activity.container.getChildCount());
        View popup = activity.container.getChildAt(children);
        List<String> toolbar = texts(popup, new ArrayList<>());
        assertTrue(toolbar.toString(), toolbar.contains("Sign in") && toolbar.contains("Close"));
        assertTrue(reports().contains("auth-open https://play.portal.example"));
        session.followLink("https://play.portal.example/second", true);
        assertEquals("a second popup is refused", children + 1, activity.container.getChildCount());

        GeckoSession popupSession = ((org.mozilla.geckoview.GeckoView) ((ViewGroup) popup).getChildAt(1)).getSession();
        popupSession.followLink("https://play.portal.example/step2", false);
        activity.onBackPressed();
        assertEquals("back steps through the popup's history first", children + 1, activity.container.getChildCount());
        activity.onBackPressed();
        assertEquals(children, activity.container.getChildCount());
        assertTrue(reports().contains("auth-closed system-back"));
        assertFalse(popupSession.isOpen());

        session.followLink("https://play.portal.example/again", true);
        popup = activity.container.getChildAt(children);
        findText(popup, "Close").performClick();
        assertTrue(reports().contains("auth-closed user-close"));
        assertEquals(children, activity.container.getChildCount());

        session.followLink(GAME, false);
        assertTrue(reports().contains("auth-complete https://8ballpool.com"));
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void popupClosesOnPageRequestCrashAndKill() {
        for (String reason : new String[] {"page-request", "content-crash", "content-killed"}) {
            int children = activity.container.getChildCount();
            session.followLink("https://play.portal.example/popup", true);
            GeckoSession popupSession = ((org.mozilla.geckoview.GeckoView) ((ViewGroup) activity.container.getChildAt(children)).getChildAt(1)).getSession();
            GeckoSession.ContentDelegate content = popupSession.getContentDelegate();
            if (reason.equals("page-request")) content.onCloseRequest(popupSession);
            else if (reason.equals("content-crash")) content.onCrash(popupSession);
            else content.onKill(popupSession);
            idle();
            assertEquals(children, activity.container.getChildCount());
            assertTrue(reason, reports().contains("auth-closed " + reason));
        }
    }

    @Test
    public void onlyAutoplayOnAllowedPagesIsGranted() {
        PermissionDelegate permissions = session.getPermissionDelegate();
        assertEquals(Integer.valueOf(PermissionDelegate.ContentPermission.VALUE_ALLOW), value(permissions.onContentPermissionRequest(session, new PermissionDelegate.ContentPermission(GAME, PermissionDelegate.PERMISSION_AUTOPLAY_AUDIBLE))));
        assertEquals(Integer.valueOf(PermissionDelegate.ContentPermission.VALUE_DENY), value(permissions.onContentPermissionRequest(session, new PermissionDelegate.ContentPermission("https://evil.example/", PermissionDelegate.PERMISSION_AUTOPLAY_INAUDIBLE))));
        assertEquals(Integer.valueOf(PermissionDelegate.ContentPermission.VALUE_DENY), value(permissions.onContentPermissionRequest(session, new PermissionDelegate.ContentPermission(GAME, PermissionDelegate.PERMISSION_GEOLOCATION))));
        boolean[] rejected = new boolean[2];
        permissions.onMediaPermissionRequest(session, GAME, null, null, () -> rejected[0] = true);
        permissions.onAndroidPermissionsRequest(session, new String[] {"android.permission.CAMERA"}, () -> rejected[1] = true);
        assertTrue(rejected[0] && rejected[1]);
    }

    @Test
    public void crashRecoveryIsBoundedAndResetByASuccessfulLoad() {
        int loads = count("loading https://8ballpool.com");
        session.getContentDelegate().onCrash(session);
        assertTrue(reports().contains("content-crash recovering"));
        idleFor(249);
        assertEquals(loads, count("loading https://8ballpool.com"));
        idleFor(1);
        idle();
        assertTrue("recovered after 250 ms", count("loading https://8ballpool.com") > loads);

        activity.runtime.offline = true;
        long[] delays = {250, 500, 750};
        for (long delay : delays) {
            session.getContentDelegate().onKill(session);
            int before = count("load-failed network");
            idleFor(delay - 1);
            assertEquals(before, count("load-failed network"));
            idleFor(1);
            idle();
            assertEquals("attempt after " + delay + " ms", before + 1, count("load-failed network"));
        }
        session.getContentDelegate().onKill(session);
        assertTrue(reports().contains("content-recovery-failed reload-required"));

        activity.runtime.offline = false;
        activity.host.reloadOrRecover();
        idle();
        assertEquals("bridge-waiting_agent page-ready", lastBridgeState());
    }

    static String lastBridgeState() {
        List<String> r = reports();
        for (int i = r.size() - 1; i >= 0; i--) if (r.get(i).startsWith("bridge-")) return r.get(i);
        return null;
    }

    @Test
    public void recoveryWaitsForTheForeground() {
        controller.pause();
        session.getContentDelegate().onCrash(session);
        assertTrue(reports().contains("content-crash deferred-until-foreground"));
        int loads = count("loading https://8ballpool.com");
        idleFor(2000);
        assertEquals(loads, count("loading https://8ballpool.com"));
        controller.resume();
        idleFor(250);
        idle();
        assertTrue(count("loading https://8ballpool.com") > loads);
    }

    @Test
    public void backClosesThePopupThenCancelsTheFlowThenGoesBackElseLeaves() {
        session.followLink(PORTAL, false);
        int children = activity.container.getChildCount();
        session.followLink("https://play.portal.example/popup", true);
        activity.onBackPressed();
        assertEquals(children, activity.container.getChildCount());
        int loads = count("loading https://8ballpool.com");
        activity.onBackPressed();
        assertTrue(reports().contains("auth-cancelled system-back"));
        assertEquals("the game is loaded again", loads + 1, count("loading https://8ballpool.com"));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertFalse("history goes back to the portal page", activity.isFinishing());
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenHidesAndShowsTheSystemBars() {
        session.getContentDelegate().onFullScreen(session, true);
        assertEquals(0, activity.getWindow().getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        session.getContentDelegate().onFullScreen(session, false);
        assertEquals(WindowInsets.Type.systemBars(), activity.getWindow().getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
    }

    @Test
    public void destroyClosesPopupSessionAndBridge() {
        int children = activity.container.getChildCount();
        session.followLink("https://play.portal.example/popup", true);
        controller.pause().stop().destroy();
        assertEquals(children, activity.container.getChildCount());
        assertFalse(session.isOpen());
        assertNull(activity.geckoView.getSession());
        List<String> r = reports();
        assertTrue(r.indexOf("bridge-closed disposed") < r.indexOf("closed session"));
        assertTrue(r.contains("auth-closed activity-close"));
    }

    static class RecordingPort extends WebExtension.Port {
        WebExtension.PortDelegate delegate;

        RecordingPort(GeckoSession session, WebExtension extension) {
            super("bridge", new WebExtension.MessageSender(extension, session, GAME, WebExtension.MessageSender.ENV_TYPE_CONTENT_SCRIPT));
        }

        @Override public void setDelegate(WebExtension.PortDelegate delegate) { this.delegate = delegate; }
    }

    @Test
    public void bridgeAcceptsPortsOnlyFromTheBoundSessionWithinTheLimit() {
        WebExtension extension = value(activity.runtime.getWebExtensionController().ensureBuiltIn(GeckoExtensionHost.EXTENSION_LOCATION, GeckoExtensionHost.EXTENSION_ID));
        WebExtension.MessageDelegate delegate = session.getWebExtensionController().getMessageDelegate(extension, GeckoSessionBinder.NATIVE_APP);
        RecordingPort stranger = new RecordingPort(new GeckoSession(null), extension);
        delegate.onConnect(stranger);
        RecordingPort first = new RecordingPort(session, extension), second = new RecordingPort(session, extension), third = new RecordingPort(session, extension);
        delegate.onConnect(first);
        assertEquals("bridge-handshaking candidate", lastBridgeState());
        delegate.onConnect(second);
        delegate.onConnect(third);
        String idle = stranger.delegate.getClass().getName();
        assertEquals(idle, third.delegate.getClass().getName());
        assertNotEquals(idle, first.delegate.getClass().getName());

        first.delegate.onPortMessage("{}", first);
        first.delegate.onDisconnect(first);
        assertEquals("bridge-handshaking disconnected", lastBridgeState());
        second.delegate.onDisconnect(second);
        assertEquals("bridge-waiting_agent disconnected", lastBridgeState());
        RecordingPort fourth = new RecordingPort(session, extension);
        delegate.onConnect(fourth);
        assertNotEquals("a released channel makes room", idle, fourth.delegate.getClass().getName());
    }

    @Test
    public void runStateIsRestoredAtTheNextStart() {
        assertTrue(AutoPlayRunStateStore.saveRunState(false, 4));
        AutoPlayRunStateStore.preferences = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(ProNEngine.runningIntent);
        assertEquals(4, ProNEngine.stopReason);
        assertTrue(ProNEngine.runningIntentWasSaved);

        AutoPlayRunStateStore.saveRunState(false, 7);
        AutoPlayRunStateStore.preferences = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("only 2 to 6 pass", 1, ProNEngine.stopReason);

        activity.getSharedPreferences("akweb_run_state", Context.MODE_PRIVATE).edit().putString(AutoPlayRunStateStore.RUNNING_INTENT_KEY, "yes").commit();
        AutoPlayRunStateStore.preferences = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(ProNEngine.runningIntent);
        assertEquals(1, ProNEngine.stopReason);
    }
    @Test
    public void signInFlowStatesAreEnteredOnTrustAndArmedOnce() {
        List<String> events = new ArrayList<>();
        AuthPopupManager flow = new AuthPopupManager(activity, activity.container, (e, d) -> events.add(e + " " + d));
        assertFalse(flow.isAuthAllowed("https://play.portal.example/x"));
        assertFalse(flow.beginAuth(PORTAL, GAME, false));
        assertTrue(flow.beginAuth(PORTAL, GAME, true));
        assertTrue("inside a flow any parsable URL continues it", flow.beginAuth("https://idp.example/", PORTAL, false));
        assertTrue(flow.armPopup("https://idp.example/p", PORTAL, false));
        assertNull("an arm opens only its own origin", flow.openPopup("https://other.example/p"));
        assertNull("the arm was used up", flow.openPopup("https://idp.example/p"));
        flow.onMainLoadFailed("https://idp.example/");
        assertTrue(events.contains("auth-load-failed https://idp.example"));
        assertFalse(flow.isAuthAllowed("https://idp.example/"));
        assertFalse(flow.cancelOnBack());
    }
}
