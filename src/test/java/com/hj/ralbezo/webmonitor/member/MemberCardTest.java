/*
 * Robolectric tests that drive the member card inside a launched MainActivity, clicking its
 * controls and typing into its fields as a user would. A local HTTP server on the loopback address
 * records each JSON request and replies with an answer each test can change. It sets MemberAuth's
 * service URL property so the card's requests reach it. Each test gets a fresh server and activity
 * from start and stops the server in stop. Answers arrive on other threads, so the helpers idle
 * the main looper while they poll the card's flags.
 */
package com.hj.ralbezo.webmonitor.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Insets;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralbezo.webmonitor.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.MemberServiceStandIn;
import unnamed.AutoPlayRunStateStore;
import unnamed.CredentialStore;

/** The member card's jobs, run from the launcher as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land-mdpi")
public class MemberCardTest {
    /** The test's own member service: it answers what the test sets and keeps each request. */
    static final class TestService implements AutoCloseable {
        final HttpServer server;
        /**
         * Every parsed request body, in arrival order; guarded by its own monitor because the
         * server's handler thread adds to it while the test thread reads through count and last.
         */
        final List<JSONObject> requests = new ArrayList<>();
        /**
         * Volatile because tests change it on the test thread while the handler thread reads it
         * for each reply; it defaults to a plain success.
         */
        volatile String answer = "{\"ok\":true}";

        TestService() throws Exception {
            // Port 0 lets the system pick a free loopback port, which is read back below to build
            // the URL; a backlog of 0 takes the default.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                try {
                    // Each body is parsed as JSON before any reply, so a body that is not JSON
                    // becomes an IOException rather than a recorded request.
                    synchronized (requests) { requests.add(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))); }
                } catch (org.json.JSONException e) {
                    throw new java.io.IOException(e);
                }
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                // Every request gets status 200 with the current answer, and the declared length
                // matches the bytes written.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
            });
            server.start();
            // Pointing MemberAuth's property at this server is what sends the card's requests
            // here; the path /member falls under the root context.
            System.setProperty(MemberAuth.SERVICE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/member");
        }

        int count() { synchronized (requests) { return requests.size(); } }

        /**
         * Throws when nothing has arrived yet, which is why the tests call it only after
         * awaitAnswer.
         */
        JSONObject last() { synchronized (requests) { return requests.get(requests.size() - 1); } }

        @Override public void close() { server.stop(0); }
    }

    TestService service;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    AKWebLoginView card;

    @Before
    public void start() throws Exception {
        service = new TestService();
        // Fixes the Android ID so the login test can check that it is sent as androidId.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // Cleared before the activity is built so a value held statically from an earlier test is
        // not reused.
        AutoPlayRunStateStore.preferences = null;
        // setup takes the activity through create, start and resume, so the card is live when each
        // test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        card = activity.loginView;
    }

    @After
    public void stop() { service.close(); }

    /** Runs the main looper until the card is no longer busy, as the service's answer arrives. */
    void awaitAnswer() throws InterruptedException {
        // Polls for up to 500 rounds of about 10 ms, roughly five seconds; idling the main looper
        // each round runs whatever has been posted to it.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Waits on both flags so the one helper serves login, register and translate requests
            // alike.
            if (!card.busy && !card.translating) return;
            Thread.sleep(10);
        }
        throw new AssertionError("no answer");
    }

    void type(TextView field, String text) { field.setText(text); }

    @Test
    public void loginNeedsBothFieldsAndSendsNothingOtherwise() {
        type(card.usernameField, "player");
        // A password made only of spaces counts as missing, so the check fails before any request
        // and the count stays 0.
        type(card.passwordField, "   ");
        card.submitButton.performClick();
        assertEquals("Enter your username and password", card.statusView.getText().toString());
        assertEquals(0, service.count());
    }

    @Test
    public void refusedLoginShowsTheMessageInRedAndEnablesTheControls() throws Exception {
        try (MemberServiceStandIn standIn = new MemberServiceStandIn(0)) {
            // Repoints the service URL at MemberServiceStandIn for this test only; the next start
            // sets it back to a fresh TestService.
            System.setProperty(MemberAuth.SERVICE_URL_PROPERTY, standIn.url());
            type(card.usernameField, "  player ");
            type(card.passwordField, "secret");
            card.submitButton.performClick();
            // Checked before awaitAnswer: while the request is out, the button is disabled and
            // relabelled.
            assertFalse(card.submitButton.isEnabled());
            assertEquals("Checking authorization…", card.submitButton.getText().toString());
            awaitAnswer();
            assertEquals(MemberServiceStandIn.REFUSAL, card.statusView.getText().toString());
            // The refusal must be shown in exactly this colour, and the card stays visible with no
            // GeckoView session started.
            assertEquals(0xFFFF3B30, card.statusView.getCurrentTextColor());
            assertTrue(card.submitButton.isEnabled());
            assertEquals(View.VISIBLE, card.getVisibility());
            assertNull(activity.geckoView.getSession());
        }
    }

    @Test
    public void acceptedLoginSavesTheCredentialsHidesTheCardAndStartsTheHost() throws Exception {
        type(card.usernameField, "  player ");
        type(card.passwordField, " secret ");
        card.submitButton.performClick();
        awaitAnswer();
        JSONObject sent = service.last();
        assertEquals("login", sent.getString("action"));
        // The username is trimmed before sending, while the password keeps its spaces, so " secret
        // " arrives as it was typed.
        assertEquals("player", sent.getString("username"));
        assertEquals(" secret ", sent.getString("password"));
        assertEquals("a1b2c3d4", sent.getString("androidId"));
        // For example 57_64bit; any other suffix fails.
        assertTrue(sent.getString("appVersion").matches("57_(64|32)bit"));
        assertEquals("com.ralbezo.webmonitor", sent.getString("packageName"));
        assertEquals(View.GONE, card.getVisibility());
        assertNotNull(activity.geckoView.getSession());

        // A second activity built from scratch shows that the saved credentials persist beyond
        // this card, with the password still untrimmed.
        AKWebLoginView next = Robolectric.buildActivity(MainActivity.class).setup().get().loginView;
        assertEquals("player", next.usernameField.getText().toString());
        assertEquals(" secret ", next.passwordField.getText().toString());
    }

    @Test
    public void registerChecksTheFormThenSendsAndReturnsToLoginPrefilled() throws Exception {
        card.switchButton.performClick();
        assertTrue(card.registerMode);
        type(card.subKeyField, "KEY-1");
        type(card.usernameField, "newbie");
        type(card.emailField, "n@example.com");
        type(card.passwordField, "pw1");
        type(card.repeatPasswordField, "pw2");
        // Mismatched passwords fail before any request: the message is shown, focus moves to the
        // repeat field, and nothing is sent.
        card.submitButton.performClick();
        assertEquals("The passwords do not match", card.statusView.getText().toString());
        assertSame(card.repeatPasswordField, card.findFocus());
        assertEquals(0, service.count());

        type(card.repeatPasswordField, "pw1");
        // The message from a refusing answer becomes the status text.
        service.answer = "{\"ok\":false,\"message\":\"Subkey already used\"}";
        card.submitButton.performClick();
        awaitAnswer();
        assertEquals("Subkey already used", card.statusView.getText().toString());
        assertEquals("register", service.last().getString("action"));
        assertEquals("KEY-1", service.last().getString("subKey"));

        // On success the card returns to login mode, filled with the username from the answer
        // (newbie7, not the typed newbie) and the typed password.
        service.answer = "{\"ok\":true,\"username\":\"newbie7\"}";
        card.submitButton.performClick();
        awaitAnswer();
        assertFalse(card.registerMode);
        assertEquals("newbie7", card.usernameField.getText().toString());
        assertEquals("pw1", card.passwordField.getText().toString());
        assertEquals("Account created. Sign in to continue.", card.statusView.getText().toString());
    }

    @Test
    public void switchingModesKeepsWhatWasTypedInEach() {
        // Each mode keeps its own field values: the login username comes back after a trip through
        // register mode, and the register values survive the next switch.
        type(card.usernameField, "loginUser");
        card.switchButton.performClick();
        type(card.usernameField, "registerUser");
        type(card.emailField, "r@example.com");
        card.switchButton.performClick();
        assertEquals("loginUser", card.usernameField.getText().toString());
        card.switchButton.performClick();
        assertEquals("registerUser", card.usernameField.getText().toString());
        assertEquals("r@example.com", card.emailField.getText().toString());
    }

    Button languageButton() {
        // The button's label follows the state: Translate before translating, English (default)
        // after.
        return (Button) findByText(card, card.strings.isTranslated() ? "English (default)" : "Translate");
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text, or null when none
     * does.
     */
    static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void translateRebuildsTheCardInTheAnswerAndEnglishRestoresIt() throws Exception {
        type(card.usernameField, "kept");
        service.answer = "{\"ok\":true,\"texts\":{\"account.login\":\"Anmelden\",\"language.english_default\":\"Englisch (Standard)\"}}";
        languageButton().performClick();
        awaitAnswer();
        assertEquals("translate", service.last().getString("action"));
        // The request carries the texts to translate, keyed as in the answer.
        assertTrue(service.last().getJSONObject("texts").has("account.login"));
        assertEquals("Anmelden", card.submitButton.getText().toString());
        // Rebuilding the card in the new language must keep the typed field values.
        assertEquals("kept", card.usernameField.getText().toString());
        assertNotNull(findByText(card, "Englisch (Standard)"));

        int requests = service.count();
        ((Button) findByText(card, "Englisch (Standard)")).performClick();
        assertEquals("Login", card.submitButton.getText().toString());
        assertEquals("kept", card.usernameField.getText().toString());
        // Returning to English must send no request, so the count is unchanged.
        assertEquals(requests, service.count());

        service.answer = "{\"ok\":false}";
        languageButton().performClick();
        awaitAnswer();
        // An answer with ok false and no message is reported as Network unavailable.
        assertEquals("Network unavailable", card.statusView.getText().toString());
    }

    @Test
    public void pastePutsTheClipboardsFirstItemInThePasswordField() {
        View paste = findByText(card, "Paste password");
        paste.performClick();
        // With no primary clip, the card reports an empty clipboard.
        assertEquals("The clipboard is empty", card.statusView.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("pw", "fromClip"));
        paste.performClick();
        assertEquals("fromClip", card.passwordField.getText().toString());
        assertEquals("Password pasted", card.statusView.getText().toString());
    }

    @Test
    public void revealTogglesMaskingAndDescription() {
        // The reveal button is taken as the third child of the password field's parent, so this
        // test depends on that layout order.
        ImageButton reveal = (ImageButton) ((android.view.ViewGroup) card.passwordField.getParent()).getChildAt(2);
        // A non-null transformation masks the password; null shows it in plain text.
        assertNotNull(card.passwordField.getTransformationMethod());
        reveal.performClick();
        assertNull(card.passwordField.getTransformationMethod());
        assertEquals("Hide password", reveal.getContentDescription().toString());
        // The eye icon is shown while the password is visible.
        assertEquals("eye", ((AKWebLoginView.IconDrawable) reveal.getDrawable()).iconName);
        reveal.performClick();
        assertNotNull(card.passwordField.getTransformationMethod());
        assertEquals("Show password", reveal.getContentDescription().toString());
    }

    @Test
    public void linksOpenOrReportThatNoAppTookThem() {
        findByText(card, "Official resellers").performClick();
        // The link's URL is recorded as the data of the next started activity.
        assertEquals("https://vendor.example/resellers", shadowOf(activity).getNextStartedActivity().getDataString());
        View telegram = null;
        for (View v : card.controls) if ("Telegram".contentEquals(String.valueOf(v.getContentDescription()))) telegram = v;
        // checkActivities(true) makes starting an activity fail when no app resolves the intent,
        // which the card reports in its status.
        shadowOf(activity.getApplication()).checkActivities(true);
        telegram.performClick();
        assertEquals("Could not open the link", card.statusView.getText().toString());
    }

    @Test
    public void aLoginAnswerWhilePausedIsAppliedOnResume() throws Exception {
        type(card.usernameField, "player");
        type(card.passwordField, "secret");
        card.submitButton.performClick();
        // Pausing right after the click means the answer arrives while the card is paused; it is
        // held in pendingAction instead of being applied.
        card.onPause();
        awaitPendingAction();
        assertEquals(View.VISIBLE, card.getVisibility());
        // resume applies the held answer, so the card hides only now.
        card.resume();
        assertEquals(View.GONE, card.getVisibility());
    }

    void awaitPendingAction() throws InterruptedException {
        // Waits up to about five seconds for the answer to be stored, idling the main looper so
        // that posted work can run.
        for (int i = 0; i < 500 && card.pendingAction == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(card.pendingAction);
    }

    @Test
    public void cancelShowAndResetDoWhatTheySay() throws Exception {
        languageButton().performClick();
        // Cancelling straight after a translation starts clears translating and re-enables submit
        // at once.
        card.cancelPending();
        assertFalse(card.translating);
        assertTrue(card.submitButton.isEnabled());
        // The sleep and idle give a late answer time to be posted and run, so the assertion shows
        // it is dropped.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a cancelled translation is not applied", card.strings.isTranslated());

        card.switchButton.performClick();
        // show returns the card to login mode and puts the message in the status line.
        card.show("Session expired");
        assertFalse(card.registerMode);
        assertEquals("Session expired", card.statusView.getText().toString());

        type(card.passwordField, "secret");
        // reset empties the password field and makes the card inactive.
        card.reset();
        assertEquals("", card.passwordField.getText().toString());
        assertFalse(card.active);
    }

    @Test
    public void insetsPadForTheBarsAndFollowTheKeyboard() {
        // Status bar 24 at the top, navigation bar 48 at the right, and a visible keyboard 200 at
        // the bottom.
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 48, 0))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 200))
                .setVisible(WindowInsets.Type.ime(), true).build();
        card.dispatchApplyWindowInsets(insets);
        // The bar insets become padding on their sides, while the keyboard's 200 is kept in
        // bottomInset together with imeVisible.
        assertEquals(24, card.getPaddingTop());
        assertEquals(48, card.getPaddingRight());
        assertTrue(card.imeVisible);
        assertEquals(200, card.bottomInset);
    }

    @Test
    public void credentialStoreKeepsTheLastSavedLogin() {
        CredentialStore store = new CredentialStore(activity);
        // With nothing saved, the loaded username is empty.
        assertEquals("", store.load()[0]);
        store.save("a", "b");
        store.save("c", "d");
        // A later save replaces the earlier one, and new store instances read it back, so the
        // login is persisted and not held by one instance.
        assertEquals("c", new CredentialStore(activity).load()[0]);
        assertEquals("d", new CredentialStore(activity).load()[1]);
    }

    @Test
    public void registrationCheckNamesTheFirstMissingField() throws Exception {
        MemberAuth auth = new MemberAuth();
        JSONObject form = new JSONObject().put("action", "register").put("subKey", "k").put("username", " ").put("email", "").put("password", "p").put("repeatPassword", "p");
        // The answer names username, the first missing field, although email is empty too; a
        // username of one space counts as missing.
        assertEquals("username", auth.requestSync(form).getString("field"));
        form.put("username", "u").put("email", "e");
        assertTrue(auth.requestSync(form).getBoolean("ok"));
        form.put("repeatPassword", "P");
        // Passwords that differ only in case fail, and repeatPassword is named.
        assertEquals("repeatPassword", auth.requestSync(form).getString("field"));
    }

    @Test
    public void translationTableFallsBackToEnglishAndToTheKey() {
        LanguageManager strings = card.strings;
        // text gives the English string, or the key itself when no string exists.
        assertEquals("Login", strings.text("account.login"));
        assertEquals("no.such_key", strings.text("no.such_key"));
        strings.translations.put("account.login", "Entrar");
        // Translations are ignored until translated is true; then a translated key wins, and keys
        // without a translation fall back to English.
        assertEquals("Login", strings.text("account.login"));
        strings.translated = true;
        assertEquals("Entrar", strings.text("account.login"));
        assertEquals("Password", strings.text("account.password"));
        strings.clearTranslations();
        // After clearTranslations, the English strings are returned again.
        assertEquals("Login", strings.text("account.login"));
    }
}
