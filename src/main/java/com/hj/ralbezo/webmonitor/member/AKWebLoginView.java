/*
 * Shows a full-screen login and registration card and runs the account requests behind it.
 * rebuildCard throws away and recreates every child view whenever the mode, language or visibility
 * changes. Text typed so far is copied into the saved* fields first so that the new fields can be
 * filled again. Requests go through MemberAuth with callbacks; a login result that arrives while
 * the view is inactive is parked in pendingAction until resume(). Window insets, measuring and
 * layout work together: applyInsets records the keyboard state, onMeasure sizes the card, and
 * onLayout shifts it so the focused field stays above the keyboard.
 */
package com.hj.ralbezo.webmonitor.member;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.AuthLog;
import unnamed.CredentialStore;
import unnamed.Strings;
import unnamed.SystemInsets;
import unnamed.WebLoginInsetsListener;
import unnamed.WindowInsetsCompat;
import unnamed.ViewCompat;

/**
 * Overlay that owns all login-screen state; the host activity passes onComplete, which runs once a
 * login succeeds.
 */
public final class AKWebLoginView extends FrameLayout {
    public final Activity activity;
    /**
     * Called after a successful login, once the overlay has been hidden with GONE.
     */
    public final Runnable onComplete;
    /**
     * Holds the last successful username and password; load() is read as a two-element array of
     * username then password.
     */
    public final CredentialStore credentialStore;
    public final MemberAuth auth = new MemberAuth();
    public final LanguageManager strings;
    /**
     * Every button, field and reveal toggle made by the current build; setLoading enables or
     * disables these together, and rebuildCard empties the list before refilling it.
     */
    public final List<View> controls = new ArrayList<>();
    public final int blackColor = Color.rgb(0, 0, 0), accentColor = Color.rgb(0, 122, 255), mutedColor = 0x993C3C43;
    public LinearLayout cardLayout, formLayout;
    /**
     * Blurred rounded-rect bitmap drawn under the card; shadowWidth and shadowHeight record the
     * card size it was made for, and shadowInset is the margin around it in pixels.
     */
    public Bitmap shadowBitmap;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public int shadowWidth, shadowHeight, shadowInset;
    /**
     * busy blocks new actions while a request or translation runs; translating marks that the busy
     * state belongs to a translation; active is false while the host is paused, so login results
     * are deferred.
     */
    public boolean registerMode, busy, translating, active;
    /**
     * Text kept between rebuilds, one set per mode, so switching modes or languages does not lose
     * input.
     */
    public String savedLoginUsername = "", savedLoginPassword = "", savedSubKey = "";
    public String savedRegisterUsername = "", savedEmail = "", savedRegisterPassword = "", savedRepeatPassword = "";
    /**
     * At most one deferred login result; a newer one replaces it, and show() and reset() drop it.
     */
    public Runnable pendingAction;
    public TextView titleView, statusView;
    public Button submitButton, switchButton;
    public EditText subKeyField, usernameField, emailField, passwordField, repeatPasswordField;
    /**
     * Keyboard state from the last insets; layoutHeight is the height the card is centred in,
     * frozen while the keyboard is shown.
     */
    public boolean imeVisible;
    public int bottomInset, layoutHeight;
    /**
     * Last layout summary written to the log, so an unchanged layout is logged only once.
     */
    public String lastLayoutState = "";

    public AKWebLoginView(Activity activity, Runnable onComplete) {
        super(activity);
        this.activity = activity;
        this.onComplete = onComplete;
        this.credentialStore = new CredentialStore(activity);
        this.strings = new LanguageManager(activity);
        // Being clickable and focusable lets the overlay take touches and focus instead of the
        // views beneath it.
        setBackgroundColor(0xFFB9BBBD);
        setClickable(true);
        setFocusable(true);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Saved credentials must be loaded before the first rebuildCard, because the login fields
        // are filled from these two values.
        String[] saved = credentialStore.load();
        savedLoginUsername = saved[0];
        savedLoginPassword = saved[1];
        // The insets listener keeps the padding and keyboard state current; the first build
        // follows so statusView and the fields exist before any other method uses them.
        ViewCompat.setOnApplyWindowInsetsListener(this, new WebLoginInsetsListener(this));
        rebuildCard();
    }

    /**
     * Switches between the login and registration forms. Ignored while busy or translating. The
     * keyboard is hidden and the current mode's text is saved before the flip, and the rebuild
     * then fills the other mode's fields from its own saved values.
     */
    public final void toggleMode() {
        if (busy || translating) return;
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
        if (registerMode) {
            // The register-only fields exist only in register mode, so they are read only in this
            // branch.
            savedSubKey = subKeyField.getText().toString();
            savedRegisterUsername = usernameField.getText().toString();
            savedEmail = emailField.getText().toString();
            savedRegisterPassword = passwordField.getText().toString();
            savedRepeatPassword = repeatPasswordField.getText().toString();
        } else {
            savedLoginUsername = usernameField.getText().toString();
            savedLoginPassword = passwordField.getText().toString();
        }
        registerMode = !registerMode;
        rebuildCard();
    }

    /**
     * Shared entry for the submit button and the keyboard Go action; the current mode picks the
     * request.
     */
    public final void submit() {
        if (registerMode) register();
        else login();
    }

    /**
     * Flips masking on one password field. A non-null transformation means the text is masked now,
     * so it gets unmasked and the icon and description change to the hide state; the cursor is
     * moved back to the end of the text.
     */
    public final void togglePasswordVisibility(EditText field, ImageButton toggle, View v) {
        boolean visible = field.getTransformationMethod() != null;
        field.setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
        field.setSelection(field.length());
        toggle.setImageDrawable(new IconDrawable(visible ? "eye" : "eye.slash", dpToPx(17), mutedColor));
        toggle.setContentDescription(strings.text(visible ? "account.hide_password" : "account.show_password"));
    }

    /**
     * Only the login password field is given IME_ACTION_GO, so only it submits from the keyboard;
     * returning false for NEXT leaves the default handling, which moves focus.
     */
    public final boolean onEditorAction(TextView field, int actionId, KeyEvent event) {
        if (!registerMode && actionId == EditorInfo.IME_ACTION_GO) {
            submit();
            return true;
        }
        return false;
    }

    /**
     * Builds and sends the login request. The username is trimmed, but the password is sent
     * exactly as typed; the emptiness check uses the trimmed password, so a password of only
     * spaces is refused. Any failure while collecting device data ends with a message and no
     * request.
     */
    public final void login() {
        if (busy || translating) return;
        String username = trimmedText(usernameField), password = passwordField.getText().toString();
        if (username.isEmpty() || trimmedText(passwordField).isEmpty()) {
            statusView.setText(strings.text("account.credentials_required"));
            return;
        }
        JSONObject request = new JSONObject();
        try {
            // A null or empty device id stops the login before anything is sent.
            String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null || androidId.isEmpty()) {
                statusView.setText(strings.text("account.device_unavailable"));
                return;
            }
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // appVersion joins the version code with the process bitness, for example code 57 in a
            // 64-bit process gives "57_64bit"; Locale.US keeps the digits ASCII.
            String appVersion = String.format(Locale.US, "%d_%s", (int) packageInfo.versionCode, Process.is64Bit() ? "64bit" : "32bit");
            request.put("action", "login").put("username", username).put("password", password)
                .put("androidId", androidId).put("appVersion", appVersion).put("packageName", activity.getPackageName());
        } catch (Exception error) {
            statusView.setText(strings.text("account.login_start_failed"));
            return;
        }
        // Writes the trimmed username back into the field, so the user sees the value that was
        // sent.
        usernameField.setText(username);
        setLoading(true);
        statusView.setTextColor(mutedColor);
        statusView.setText(strings.text("account.checking_authorization"));
        // request returns false when the request could not be started; the controls are then
        // enabled again right away. Otherwise the result goes through deferLoginResult, which
        // waits if the view is paused.
        if (!auth.request(request, response -> deferLoginResult(username, password, response))) {
            setLoading(false);
            statusView.setText(strings.text("account.login_start_failed"));
        }
    }

    /**
     * Target of the deferred pendingAction; it applies a stored login result once resume() runs
     * it.
     */
    public final void loginResultHandler(String username, String password, JSONObject response) {
        onLoginResponse(username, password, response);
    }

    /**
     * Registers an account in two steps. The request is first checked with requestSync, whose
     * failure message is shown and whose "field" name moves focus and the keyboard to the input at
     * fault. Only an ok answer lets the same request be sent again through request, whose callback
     * finishes the flow. Fields other than the two passwords are trimmed.
     */
    public final void register() {
        if (busy || translating) return;
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
        String password = passwordField.getText().toString();
        JSONObject request = new JSONObject();
        try {
            request.put("action", "register").put("subKey", trimmedText(subKeyField))
                .put("username", trimmedText(usernameField)).put("email", trimmedText(emailField))
                .put("password", password).put("repeatPassword", repeatPasswordField.getText().toString());
        } catch (Exception error) {
            showStatus(strings.text("account.registration_failed"), true);
            return;
        }
        JSONObject response = auth.requestSync(request);
        if (!response.optBoolean("ok")) {
            String message = response.optString("message");
            showStatus(message.isEmpty() ? strings.text("account.registration_failed") : message, true);
            // fieldByName returns null for an empty or unknown name, and then no field is focused.
            View target = fieldByName(response.optString("field"));
            if (target != null) {
                target.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
            }
            return;
        }
        // setSubmitLoading also dims the submit button to show the account is being created.
        setSubmitLoading(true);
        showStatus(strings.text("account.creating"), false);
        // If the asynchronous request cannot start, the controls come back and a busy message
        // replaces the creating status.
        if (!auth.request(request, response2 -> onRegisterResponse(password, response2))) {
            setSubmitLoading(false);
            showStatus(strings.text("account.registration_busy"), true);
        }
    }

    /**
     * Applies a login answer. A failure shows the server message, or a default one if it is empty,
     * and keeps the form. On success the credentials are saved before the password is cleared from
     * both the field and savedLoginPassword; the overlay is then hidden and onComplete runs.
     */
    public final void onLoginResponse(String username, String password, JSONObject response) {
        setLoading(false);
        if (!response.optBoolean("ok")) {
            String message = response.optString("message");
            statusView.setTextColor(0xFFFF3B30);
            statusView.setText(message.isEmpty() ? strings.text("account.login_failed") : message);
            return;
        }
        credentialStore.save(username, password);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        passwordField.setText("");
        savedLoginPassword = "";
        setVisibility(View.GONE);
        onComplete.run();
    }

    /**
     * Applies a registration answer. On success the login form is pre-filled with the username the
     * server returns and the password just used. The register identity fields are kept and both
     * register passwords are cleared. The status is set after rebuildCard because the rebuild
     * replaces statusView.
     */
    public final void onRegisterResponse(String password, JSONObject response) {
        setSubmitLoading(false);
        if (!response.optBoolean("ok")) {
            String message = response.optString("message");
            showStatus(message.isEmpty() ? strings.text("account.registration_failed") : message, true);
            return;
        }
        savedLoginUsername = response.optString("username");
        savedLoginPassword = password;
        savedSubKey = subKeyField.getText().toString();
        savedRegisterUsername = usernameField.getText().toString();
        savedEmail = emailField.getText().toString();
        passwordField.setText("");
        repeatPasswordField.setText("");
        savedRegisterPassword = "";
        savedRepeatPassword = "";
        registerMode = false;
        rebuildCard();
        statusView.setText(strings.text("account.created_sign_in"));
        statusView.setTextColor(accentColor);
    }

    /**
     * Toggles the interface language. If a translation is active, it returns to the original
     * strings at once with no request. Otherwise it marks the view translating and busy, and waits
     * for onTranslateResult; if the request cannot start, both flags are undone.
     */
    public void translate() {
        if (busy || activity.isFinishing() || activity.isDestroyed()) return;
        if (strings.isTranslated()) {
            strings.restoreOriginal();
            restoreInputs();
            return;
        }
        translating = true;
        setLoading(true);
        statusView.setText(strings.text("language.translating"));
        if (!strings.requestTranslation(this::onTranslateResult)) {
            translating = false;
            setLoading(false);
            statusView.setText(strings.text("service.network_unavailable"));
        }
    }

    /**
     * On success only the labels need rebuilding, so restoreInputs keeps the typed text; on
     * failure the current labels stay and a network message is shown.
     */
    public final void onTranslateResult(boolean ok) {
        translating = false;
        setLoading(false);
        if (ok) {
            restoreInputs();
            return;
        }
        statusView.setText(strings.text("service.network_unavailable"));
    }

    /**
     * Rebuilds the card in the current language without losing input. The fields are read before
     * rebuildCard because the rebuild creates new fields filled from saved* values, which may be
     * older than what is typed now. The register-only fields are read and restored only in
     * register mode.
     */
    public final void restoreInputs() {
        String username = usernameField.getText().toString(), password = passwordField.getText().toString();
        String subKey = registerMode ? subKeyField.getText().toString() : "";
        String email = registerMode ? emailField.getText().toString() : "";
        String repeat = registerMode ? repeatPasswordField.getText().toString() : "";
        rebuildCard();
        usernameField.setText(username);
        passwordField.setText(password);
        if (registerMode) {
            subKeyField.setText(subKey);
            emailField.setText(email);
            repeatPasswordField.setText(repeat);
        }
    }

    /**
     * Sets busy and enables or disables every tracked control. The submit label shows progress
     * only for an account request; during a translation it keeps the normal label for the mode.
     */
    public final void setLoading(boolean loading) {
        busy = loading;
        for (View control : controls) control.setEnabled(!loading);
        submitButton.setText(strings.text(loading && !translating ? (registerMode ? "account.registering" : "account.checking_authorization") : (registerMode ? "account.register" : "account.login")));
    }

    /**
     * Same as setLoading, but also dims the submit button to 72% alpha while loading.
     */
    public final void setSubmitLoading(boolean loading) {
        setLoading(loading);
        submitButton.setAlpha(loading ? 0.72f : 1f);
    }

    /**
     * Maps a server field name to the matching input; any other name, including an empty one,
     * gives null.
     */
    public final EditText fieldByName(String name) {
        switch (name) {
            case "subKey": return subKeyField;
            case "email": return emailField;
            case "repeatPassword": return repeatPasswordField;
            case "password": return passwordField;
            case "username": return usernameField;
            default: return null;
        }
    }

    public final String localizedText(String key) {
        return strings.text(key);
    }

    /**
     * Shows the overlay again with a message. Any deferred result, running request and translation
     * are dropped, and saved credentials are reloaded. The form always returns to login mode. The
     * message is set after rebuildCard because the rebuild replaces statusView.
     */
    public void show(String message) {
        pendingAction = null;
        String[] saved = credentialStore.load();
        savedLoginUsername = saved[0];
        savedLoginPassword = saved[1];
        auth.cancel();
        strings.cancelTranslation();
        translating = false;
        registerMode = false;
        busy = false;
        rebuildCard();
        setVisibility(View.VISIBLE);
        statusView.setText(message);
    }

    /**
     * Clears session state when the overlay is dismissed: the view becomes inactive, translations
     * and pending requests are dropped, and every password, typed or saved, is emptied.
     */
    public void reset() {
        active = false;
        pendingAction = null;
        strings.clearTranslations();
        auth.clearPending();
        passwordField.setText("");
        savedLoginPassword = "";
        // repeatPasswordField stays null until register mode has been built once, so it is checked
        // here, unlike passwordField, which the constructor always creates.
        if (repeatPasswordField != null) repeatPasswordField.setText("");
        savedRegisterPassword = "";
        savedRepeatPassword = "";
    }

    /**
     * Marks the view active, then runs any deferred login result once; the field is cleared before
     * running so the same result cannot run twice.
     */
    public void resume() {
        active = true;
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) action.run();
    }

    public void onPause() {
        active = false;
    }

    /**
     * Called when the host stops waiting for this view. A running login or registration is left to
     * finish: only active drops, so a later login result waits in pendingAction. A running
     * translation is cancelled, along with any auth request.
     */
    public void cancelPending() {
        active = false;
        if (busy && !translating) return;
        boolean translationCancelled = translating;
        strings.cancelTranslation();
        translating = false;
        auth.cancel();
        if (busy) {
            // A cancelled translation brings the controls back, with no account message.
            if (translationCancelled) {
                setLoading(false);
                return;
            }
            if (registerMode) {
                setSubmitLoading(false);
                showStatus(strings.text("service.registration_cancelled"), true);
                return;
            }
            setLoading(false);
            statusView.setText(strings.text("service.login_cancelled"));
        }
    }

    public boolean isVisibleNow() {
        return getVisibility() == View.VISIBLE;
    }

    public final String trimmedText(EditText field) {
        String value = field.getText().toString();
        return value.replaceAll("^[\\s\\p{Z}\\u0085]+|[\\s\\p{Z}\\u0085]+$", "");
    }

    /**
     * Applies a login result now if the view is active; otherwise it stores it as the single
     * pendingAction for resume().
     */
    public final void deferLoginResult(String username, String password, JSONObject response) {
        if (!active) {
            pendingAction = () -> loginResultHandler(username, password, response);
            return;
        }
        onLoginResponse(username, password, response);
    }

    /**
     * Focus moving to a field triggers a new layout so onLayout can shift the card for the new
     * anchor; it is posted so the layout runs after the focus change has finished.
     */
    public final void onFocusChange(View field, boolean focused) {
        if (focused) {
            post(this::requestLayout);
        }
    }

    /**
     * Pastes only into the password field. Only the first clip item is used, turned into text; a
     * missing, empty or non-text clip shows the empty-clipboard message instead.
     */
    public final void pasteClipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        CharSequence text = clipData != null && clipData.getItemCount() > 0 ? clipData.getItemAt(0).coerceToText(activity) : null;
        if (text == null || text.length() == 0) {
            statusView.setText(strings.text("account.clipboard_empty"));
            return;
        }
        passwordField.setText(text);
        passwordField.setSelection(passwordField.length());
        statusView.setText(strings.text("account.password_pasted"));
    }

    /**
     * The bounds must be set by hand because setCompoundDrawables uses the drawable's own bounds;
     * size and padding are in dp.
     */
    public final void setButtonIcon(Button button, String name, float size, int color, float padding) {
        Drawable drawable = new IconDrawable(name, dpToPx(size), color);
        drawable.setBounds(0, 0, dpToPx(size), dpToPx(size));
        button.setCompoundDrawables(drawable, null, null, null);
        button.setCompoundDrawablePadding(dpToPx(padding));
    }

    /**
     * Sets text, text color, a tinted rounded background and a matching icon from the error flag;
     * login result messages set only the text color instead.
     */
    public final void showStatus(String message, boolean error) {
        statusView.setText(message);
        int color = error ? 0xFFFF3B30 : accentColor;
        statusView.setTextColor(color);
        statusView.setBackground(roundedBackground(error ? 0x1AFF3B30 : 0x1A007AFF, 0, 9));
        Drawable icon = new IconDrawable(error ? "exclamationmark.circle" : "checkmark.circle", dpToPx(14), color);
        icon.setBounds(0, 0, dpToPx(14), dpToPx(14));
        statusView.setCompoundDrawables(icon, null, null, null);
        statusView.setCompoundDrawablePadding(dpToPx(7));
    }

    /**
     * Sizes are in sp as used by setTextSize; font padding is removed so the fixed-height rows in
     * the form keep tight text.
     */
    public final TextView createLabel(String text, float size, int color) {
        TextView label = new TextView(activity);
        label.setText(text);
        label.setTextSize(size);
        label.setTextColor(color);
        label.setIncludeFontPadding(false);
        return label;
    }

    /**
     * Builds a flat button. The default minimum sizes, state animator and elevation are removed so
     * it fits the given heights exactly. It is added to controls, so setLoading disables it.
     * Filled buttons use the accent background with white text; others use a light fill and 1dp
     * accent stroke.
     */
    public final Button createButton(String label, Runnable action, boolean filled) {
        Button button = new Button(activity);
        button.setText(label);
        button.setAllCaps(false);
        button.setTextSize(15);
        button.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        button.setIncludeFontPadding(false);
        button.setTextColor(filled ? Color.WHITE : accentColor);
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(dpToPx(14), 0, dpToPx(14), 0);
        button.setStateListAnimator(null);
        button.setElevation(0f);
        button.setBackground(roundedBackground(filled ? accentColor : 0xB8FFFFFF, filled ? 0 : 0x2E007AFF, 12));
        button.setOnClickListener(v -> action.run());
        controls.add(button);
        return button;
    }

    /**
     * A non-negative height is read as dp; a negative one passes through unchanged as a layout
     * constant, so WRAP_CONTENT (-2) is not converted. Width always matches the parent.
     */
    public final void addWithTopMargin(LinearLayout parent, View child, int height, int topDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height >= 0 ? dpToPx(height) : height);
        params.topMargin = dpToPx(topDp);
        parent.addView(child, params);
    }

    /**
     * Radius is in dp; a stroke color of 0 means no border, any other value draws a 1dp border.
     */
    public final GradientDrawable roundedBackground(int color, int stroke, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dpToPx(radius));
        if (stroke != 0) drawable.setStroke(dpToPx(1), stroke);
        return drawable;
    }

    /**
     * Rounds to the nearest pixel; for example 12dp at density 2.75 is 33px.
     */
    public final int dpToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public final void openTelegram() {
        openLink("https://t.me/example_support");
    }

    public final void openResellers() {
        openLink("https://vendor.example/resellers");
    }

    /**
     * Ignored while busy. The RuntimeException catch covers the case where no app can open the
     * link, which startActivity reports with ActivityNotFoundException.
     */
    public final void openLink(String url) {
        if (busy) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (RuntimeException ignored) {
            statusView.setText(strings.text("common.open_link_failed"));
        }
    }

    /**
     * Rebuilds the shadow only for a positive size that differs from the last one. The bitmap is
     * the card size plus a 42dp margin on each side, so the blur has room: a 1000x500 card at
     * density 2 (84px margin) gives a 1168x668 bitmap.
     */
    public final void updateShadow(int width, int height) {
        if (width <= 0 || height <= 0 || (shadowBitmap != null && shadowWidth == width && shadowHeight == height)) return;
        shadowWidth = width;
        shadowHeight = height;
        shadowInset = dpToPx(42);
        Bitmap bitmap = Bitmap.createBitmap(width + shadowInset * 2, height + shadowInset * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(0x66007AFF);
        shadowPaint.setMaskFilter(new BlurMaskFilter(dpToPx(14), BlurMaskFilter.Blur.NORMAL));
        canvas.drawRoundRect(shadowInset, shadowInset, shadowInset + width, shadowInset + height, dpToPx(26), dpToPx(26), shadowPaint);
        shadowBitmap = bitmap;
    }

    /**
     * The shadow is drawn before the children so it sits beneath the card, placed back by the
     * inset so its rounded rect lines up with the card's laid-out position.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (shadowBitmap != null && cardLayout.getVisibility() == View.VISIBLE) {
            canvas.drawBitmap(shadowBitmap, cardLayout.getLeft() - shadowInset, cardLayout.getTop() - shadowInset, paint);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Draws the card's two-line border as its foreground. The outer stroke is inset by half its
     * width so it stays inside the bounds and follows the 26dp outline clip. The inner stroke sits
     * one stroke width further in, with a 25dp radius. Alpha and color filters are ignored.
     */
    public final class BorderDrawable extends Drawable {
        public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float stroke = dpToPx(1);
            float inset = stroke * 0.5f;
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(stroke);
            borderPaint.setColor(0x38007AFF);
            canvas.drawRoundRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, dpToPx(26) - inset, dpToPx(26) - inset, borderPaint);
            borderPaint.setColor(0x8CFFFFFF);
            canvas.drawRoundRect(bounds.left + stroke + inset, bounds.top + stroke + inset, bounds.right - stroke - inset, bounds.bottom - stroke - inset, dpToPx(25) - inset, dpToPx(25) - inset, borderPaint);
        }

        @Override public void setAlpha(int alpha) {}
        @Override public void setColorFilter(ColorFilter colorFilter) {}
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }

    /**
     * Line icons drawn on a 24-unit grid scaled to the bounds. The 1.45 stroke width is in grid
     * units, so it grows with the icon: 48px bounds scale by 2. A name not in the switch draws
     * nothing.
     */
    public static final class IconDrawable extends Drawable {
        public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final String iconName;
        public final int size;

        public IconDrawable(String iconName, int size, int color) {
            this.iconName = iconName; this.size = size;
            strokePaint.setColor(color);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(1.45f);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override public void draw(Canvas canvas) {
            canvas.save();
            // Translating then scaling maps grid coordinates 0 to 24 onto the bounds; save and
            // restore keep the canvas as the caller left it.
            canvas.translate(getBounds().left, getBounds().top);
            canvas.scale(getBounds().width() / 24f, getBounds().height() / 24f);
            switch (iconName) {
                case "doc.on.clipboard":
                    canvas.drawRoundRect(7, 2, 21, 18, 1, 1, strokePaint);
                    canvas.drawRoundRect(3, 6, 17, 22, 1, 1, strokePaint);
                    drawPolyline(canvas, 7, 10, 13, 10); drawPolyline(canvas, 7, 14, 13, 14); break;
                case "globe":
                    canvas.drawCircle(12, 12, 10, strokePaint);
                    canvas.drawOval(7, 2, 17, 22, strokePaint);
                    drawPolyline(canvas, 2, 12, 22, 12); canvas.drawArc(2, 5, 22, 13, 5, 170, false, strokePaint);
                    canvas.drawArc(2, 11, 22, 19, 185, 170, false, strokePaint); break;
                case "paperplane":
                    drawPolyline(canvas, 2, 10, 22, 2, 14, 22, 11, 13, 2, 10);
                    drawPolyline(canvas, 11, 13, 22, 2); break;
                case "person":
                case "person.badge.plus":
                    canvas.drawOval(8, 2, 16, 11, strokePaint);
                    canvas.drawArc(3, 14, 21, 28, 180, 180, false, strokePaint); drawPolyline(canvas, 3, 21, 21, 21);
                    if (iconName.equals("person.badge.plus")) { canvas.drawCircle(19, 18, 4, strokePaint); drawPolyline(canvas, 17, 18, 21, 18); drawPolyline(canvas, 19, 16, 19, 20); }
                    break;
                case "key":
                    canvas.drawCircle(11, 6, 4, strokePaint);
                    drawPolyline(canvas, 9, 10, 9, 21, 12, 21, 12, 18, 15, 18, 15, 15, 12, 15, 12, 10);
                    canvas.drawCircle(11, 5, 1, strokePaint); break;
                case "lock":
                case "lock.rotation":
                    canvas.drawRoundRect(6, 10, 18, 22, 2, 2, strokePaint);
                    canvas.drawArc(8, 2, 16, 15, 180, 180, false, strokePaint);
                    drawPolyline(canvas, 8, 8, 8, 10); drawPolyline(canvas, 16, 8, 16, 10);
                    if (iconName.equals("lock.rotation")) { canvas.drawArc(1, 1, 23, 23, 35, 280, false, strokePaint); drawPolyline(canvas, 19, 1, 22, 5, 17, 5); }
                    break;
                case "eye":
                case "eye.slash":
                    Path eye = new Path(); eye.moveTo(1, 12); eye.cubicTo(7, 1, 17, 1, 23, 12); eye.cubicTo(17, 23, 7, 23, 1, 12);
                    canvas.drawPath(eye, strokePaint); canvas.drawCircle(12, 12, 4, strokePaint);
                    if (iconName.equals("eye.slash")) drawPolyline(canvas, 2, 2, 22, 22);
                    break;
                case "exclamationmark.circle":
                case "checkmark.circle":
                    canvas.drawCircle(12, 12, 10, strokePaint);
                    if (iconName.equals("exclamationmark.circle")) { drawPolyline(canvas, 12, 6, 12, 13); canvas.drawCircle(12, 17, .5f, strokePaint); }
                    else drawPolyline(canvas, 6, 12, 10, 16, 18, 8);
                    break;
                case "arrow.left":
                    drawPolyline(canvas, 10, 3, 1, 12, 10, 21); drawPolyline(canvas, 1, 12, 23, 12); break;
                case "envelope":
                    canvas.drawRoundRect(2, 5, 22, 19, 1, 1, strokePaint); drawPolyline(canvas, 2, 5, 12, 13, 22, 5);
                    drawPolyline(canvas, 2, 19, 8, 12); drawPolyline(canvas, 22, 19, 16, 12); break;
            }
            canvas.restore();
        }
        /**
         * Takes x,y pairs and joins them with straight lines; the count must be even and at least
         * two, since each step reads points[i + 1].
         */
        public final void drawPolyline(Canvas canvas, float... points) {
            Path path = new Path(); path.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length; i += 2) path.lineTo(points[i], points[i + 1]);
            canvas.drawPath(path, strokePaint);
        }
        @Override public void setAlpha(int alpha) { strokePaint.setAlpha(alpha); invalidateSelf(); }
        @Override public void setColorFilter(ColorFilter colorFilter) { strokePaint.setColorFilter(colorFilter); invalidateSelf(); }
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
        @Override public int getIntrinsicWidth() { return size; }
        @Override public int getIntrinsicHeight() { return size; }
    }

    /**
     * Replaces the whole view tree for the current mode and language. All field, button and status
     * references are reassigned, so any earlier reference points to a view that is no longer
     * attached. Callers that need the typed text must copy it into saved* fields or restore it
     * afterward.
     */
    public final void rebuildCard() {
        removeAllViews(); controls.clear();

        cardLayout = new LinearLayout(activity);
        cardLayout.setOrientation(LinearLayout.HORIZONTAL);
        cardLayout.setBackgroundColor(Color.TRANSPARENT);
        cardLayout.setElevation(0f);
        cardLayout.setOutlineProvider(new ViewOutlineProvider() {
            @Override public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), dpToPx(26));
            }
        });
        cardLayout.setClipToOutline(true);
        cardLayout.setForeground(new BorderDrawable());
        // The card starts at 0x0; onMeasure sets its real size from the available space on every
        // pass.
        addView(cardLayout, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));

        FrameLayout leftPanel = new FrameLayout(activity);
        // The left panel is in a ScrollView with fillViewport, so it fills the card height yet can
        // scroll when the card is shorter than 285dp.
        leftPanel.setMinimumHeight(dpToPx(285));
        leftPanel.setBackgroundColor(0xD1ECEEF2);
        ScrollView leftScroll = new ScrollView(activity);
        leftScroll.setFillViewport(true);
        leftScroll.setVerticalScrollBarEnabled(false);
        leftScroll.addView(leftPanel);
        // Weights 0.35 and 0.65 split the card width between the side panel and the form.
        cardLayout.addView(leftScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.35f));
        boolean translated = strings.isTranslated();
        // The language button label says what a tap will do: return to the default language when
        // translated, otherwise translate.
        Button language = createButton(strings.text(translated ? "language.english_default" : "language.translate"), this::translate, false);
        language.setTextSize(14); language.setTextColor(blackColor); language.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        language.setPadding(dpToPx(12), 0, dpToPx(12), 0); language.setMaxLines(2);
        language.setBackground(roundedBackground(0xC7FFFFFF, 0x143C3C43, 10));
        setButtonIcon(language, "globe", 17, mutedColor, 7);
        FrameLayout.LayoutParams languageLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(38), Gravity.TOP);
        languageLp.setMargins(dpToPx(20), dpToPx(18), dpToPx(20), 0);
        leftPanel.addView(language, languageLp);
        LinearLayout partners = new LinearLayout(activity); partners.setGravity(Gravity.CENTER_VERTICAL);
        Button resellers = createButton(strings.text("common.official_resellers"), this::openResellers, false);
        resellers.setMaxLines(2); resellers.setBackground(roundedBackground(0x1A007AFF, 0, 12));
        setButtonIcon(resellers, "person", 17, accentColor, 8);
        partners.addView(resellers, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        // Icon-only button, so its content description carries the accessible name.
        Button telegram = createButton("", this::openTelegram, false); telegram.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        setButtonIcon(telegram, "paperplane", 14, mutedColor, 0);
        telegram.setBackground(roundedBackground(0xB8FFFFFF, 0x123C3C43, 17)); telegram.setContentDescription(strings.text("common.telegram"));
        LinearLayout.LayoutParams telegramLp = new LinearLayout.LayoutParams(dpToPx(38), ViewGroup.LayoutParams.MATCH_PARENT); telegramLp.leftMargin = dpToPx(8);
        partners.addView(telegram, telegramLp);
        FrameLayout.LayoutParams partnersLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(38), Gravity.TOP);
        partnersLp.setMargins(dpToPx(20), dpToPx(66), dpToPx(20), 0);
        leftPanel.addView(partners, partnersLp);

        LinearLayout brand = new LinearLayout(activity);
        brand.setOrientation(LinearLayout.VERTICAL);
        brand.setGravity(Gravity.CENTER);
        leftPanel.addView(brand, new FrameLayout.LayoutParams(dpToPx(190), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        brand.setTranslationY(dpToPx(16));
        TextView aim = createLabel("Acme", 34, blackColor);
        aim.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        aim.setGravity(Gravity.CENTER);
        addWithTopMargin(brand, aim, 41, 0);
        // Its label and icon depend on the mode, so the same button goes to the other form.
        switchButton = createButton(strings.text(registerMode ? "account.back_to_login" : "account.register_account"), this::toggleMode, false);
        setButtonIcon(switchButton, registerMode ? "arrow.left" : "person.badge.plus", 17, accentColor, 8);
        addWithTopMargin(brand, switchButton, 42, 24);

        View divider = new View(activity);
        divider.setBackgroundColor(0x143C3C43);
        // A 1dp divider on the right edge of the left panel separates it from the form.
        leftPanel.addView(divider, new FrameLayout.LayoutParams(dpToPx(1), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT));

        ScrollView rightScroll = new ScrollView(activity);
        rightScroll.setFillViewport(true);
        rightScroll.setVerticalScrollBarEnabled(false);
        rightScroll.setBackgroundColor(0xB8FFFFFF);
        cardLayout.addView(rightScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.65f));
        formLayout = new LinearLayout(activity);
        formLayout.setOrientation(LinearLayout.VERTICAL);
        formLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Register mode uses smaller padding, here and in the sizes below, so five fields fit the
        // same card height.
        formLayout.setPadding(dpToPx(registerMode ? 24 : 38), dpToPx(registerMode ? 4 : 12), dpToPx(registerMode ? 24 : 38), dpToPx(registerMode ? 4 : 12));
        rightScroll.addView(formLayout);

        if (registerMode) {
            titleView = createLabel(strings.text("account.create_account"), 19, blackColor);
            titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            addWithTopMargin(formLayout, titleView, 22, 0);
            // Subkey and username share one row as two equal columns, and so do the two password
            // fields below.
            LinearLayout identityRow = addFormRow(6);
            subKeyField = createField(addColumn(identityRow), strings.text("account.subkey"), false, "key", 0);
            usernameField = createField(addColumn(identityRow), strings.text("account.username"), false, "person", 0);
            emailField = createField(formLayout, strings.text("account.email"), false, "envelope", 4);
            emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            emailField.setHint(strings.text("account.email_fictitious_hint"));
            LinearLayout passwordRow = addFormRow(4);
            passwordField = createField(addColumn(passwordRow), strings.text("account.password"), true, "lock", 0);
            repeatPasswordField = createField(addColumn(passwordRow), strings.text("account.repeat_password"), true, "lock.rotation", 0);
            // Filled from saved values so switching modes or languages keeps register input.
            subKeyField.setText(savedSubKey); usernameField.setText(savedRegisterUsername); emailField.setText(savedEmail);
            passwordField.setText(savedRegisterPassword); repeatPasswordField.setText(savedRepeatPassword);
        } else {
            usernameField = createField(formLayout, strings.text("account.username"), false, "person", 0);
            usernameField.setText(savedLoginUsername);
            passwordField = createField(formLayout, strings.text("account.password"), true, "lock", 12);
            passwordField.setText(savedLoginPassword);
            Button paste = createButton(strings.text("account.paste_clipboard"), this::pasteClipboard, false);
            paste.setTextSize(13); paste.setTextColor(blackColor); paste.setBackground(roundedBackground(0x298E8E93, 0, 9));
            setButtonIcon(paste, "doc.on.clipboard", 12, mutedColor, 6);
            LinearLayout.LayoutParams pasteLp = new LinearLayout.LayoutParams(dpToPx(190), dpToPx(32));
            // Paste button is placed at the right under the password field, only in login mode.
            pasteLp.gravity = Gravity.RIGHT; pasteLp.topMargin = dpToPx(10); formLayout.addView(paste, pasteLp);
        }
        submitButton = createButton(strings.text(registerMode ? "account.register" : "account.login"), this::submit, true);
        submitButton.setTextSize(17);
        submitButton.setBackground(roundedBackground(accentColor, 0, registerMode ? 12 : 13));
        addWithTopMargin(formLayout, submitButton, registerMode ? 38 : 50, registerMode ? 6 : 16);
        statusView = createLabel("", registerMode ? 11 : 13, mutedColor); statusView.setGravity(Gravity.CENTER_VERTICAL);
        statusView.setPadding(dpToPx(11), 0, dpToPx(11), 0);
        if (registerMode) { statusView.setSingleLine(true); statusView.setEllipsize(TextUtils.TruncateAt.END); }
        statusView.setMinHeight(dpToPx(registerMode ? 24 : 34));
        // In register mode the status line is one fixed 24dp row that ellipsizes; in login mode it
        // wraps and grows with the text.
        addWithTopMargin(formLayout, statusView, registerMode ? 24 : ViewGroup.LayoutParams.WRAP_CONTENT, registerMode ? 4 : 10);
        // Focus goes to the root overlay, so no field starts with focus after a rebuild.
        setFocusableInTouchMode(true); requestFocus();
        requestLayout();
    }

    /**
     * Adds an empty horizontal row to the form; addColumn then splits it into equal columns.
     */
    public final LinearLayout addFormRow(int topDp) {
        LinearLayout row = new LinearLayout(activity);
        addWithTopMargin(formLayout, row, ViewGroup.LayoutParams.WRAP_CONTENT, topDp);
        return row;
    }

    public final LinearLayout addColumn(LinearLayout row) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        // Only columns after the first get a 10dp gap, so the row stays aligned with the
        // full-width fields.
        if (row.getChildCount() > 0) lp.leftMargin = dpToPx(10);
        row.addView(column, lp);
        return column;
    }

    /**
     * Builds a captioned input with a leading icon and, when secure, a reveal button. The caption
     * goes into the parent first, then a frame holding the field and its overlays. The left
     * padding leaves room for the icon, and secure fields get extra right padding for the reveal
     * button. Only the field and the reveal button join controls.
     */
    public final EditText createField(LinearLayout parent, String label, boolean secure, String icon, int topDp) {
        EditText field = new EditText(activity);
        field.setSingleLine(true);
        field.setTextSize(registerMode ? 14 : 15);
        field.setTextColor(blackColor);
        field.setIncludeFontPadding(false);
        TextView caption = createLabel(label, registerMode ? 11.5f : 13, mutedColor);
        caption.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        addWithTopMargin(parent, caption, registerMode ? 14 : 16, topDp);
        field.setHintTextColor(mutedColor); field.setHint(""); field.setContentDescription(label);
        // Saving is off so the framework does not restore field text on its own; text is carried
        // across rebuilds by the saved* fields.
        field.setSaveEnabled(false);
        field.setPadding(dpToPx(registerMode ? 38 : 46), 0, dpToPx(secure ? 46 : 12), 0);
        // Secure fields use the password variation and a masking transform; other fields use the
        // visible-password variation.
        field.setInputType(InputType.TYPE_CLASS_TEXT | (secure ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        field.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        if (secure) field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setBackground(roundedBackground(0xDBF2F2F7, 0x333C3C43, registerMode ? 10 : 12));
        controls.add(field);
        FrameLayout container = new FrameLayout(activity); container.addView(field, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView leadingIcon = new ImageView(activity); leadingIcon.setImageDrawable(new IconDrawable(icon, dpToPx(registerMode ? 14 : 16), mutedColor)); leadingIcon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(dpToPx(registerMode ? 14 : 16), dpToPx(registerMode ? 14 : 16), Gravity.LEFT | Gravity.CENTER_VERTICAL);
        iconLp.leftMargin = dpToPx(registerMode ? 12 : 15); container.addView(leadingIcon, iconLp);
        if (secure) {
            ImageButton reveal = new ImageButton(activity);
            reveal.setBackgroundColor(Color.TRANSPARENT);
            reveal.setPadding(dpToPx(9.5f), dpToPx(11.5f), dpToPx(9.5f), dpToPx(11.5f));
            reveal.setImageDrawable(new IconDrawable("eye.slash", dpToPx(17), mutedColor));
            reveal.setScaleType(ImageView.ScaleType.FIT_CENTER);
            reveal.setContentDescription(strings.text("account.show_password"));
            controls.add(reveal);
            reveal.setOnClickListener(v -> togglePasswordVisibility(field, reveal, v));
            FrameLayout.LayoutParams revealLp = new FrameLayout.LayoutParams(dpToPx(36), dpToPx(36), Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            revealLp.rightMargin = dpToPx(5); container.addView(reveal, revealLp);
        }
        addWithTopMargin(parent, container, registerMode ? 36 : 46, registerMode ? 4 : 6);
        // NO_EXTRACT_UI keeps the keyboard from taking over the screen with its own edit box. Only
        // the login password gets GO, which onEditorAction turns into submit.
        field.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | (secure && !registerMode ? EditorInfo.IME_ACTION_GO : EditorInfo.IME_ACTION_NEXT));
        field.setOnEditorActionListener(this::onEditorAction);
        field.setOnFocusChangeListener(this::onFocusChange);
        return field;
    }

    /**
     * Places the card after the normal layout. It is centred in layoutHeight, which stays frozen
     * while the keyboard is shown, so the card does not jump when the window shrinks. With a
     * 1000px layout height, no padding and an 840px card, fixedTop is 80.
     */
    @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int fixedTop = getPaddingTop() + (layoutHeight - getPaddingTop() - getPaddingBottom() - cardLayout.getMeasuredHeight()) / 2;
        int offset = 0;
        // While the keyboard is shown, shift the card so the focused field (or the submit button) stays visible.
        if (imeVisible) {
            // The anchor is the focused field if it is an EditText, otherwise the submit button.
            View anchor = findFocus() instanceof EditText ? findFocus() : submitButton;
            Rect area = new Rect(); anchor.getDrawingRect(area); offsetDescendantRectToMyCoords(anchor, area);
            // The anchor rectangle is moved to where it would be with the card at fixedTop, so an
            // earlier shift does not feed into the new one.
            area.offset(0, fixedTop - cardLayout.getTop());
            int visibleBottom = Math.min(getHeight() - getPaddingBottom(), layoutHeight - bottomInset);
            // Shift up just enough to keep the anchor bottom 12dp above the keyboard or view
            // bottom, then limit it so the anchor top stays 12dp below the top padding. For
            // example, with visibleBottom 600, 12dp at 33px and anchor bottom 700, the offset is
            // -133.
            offset = Math.min(0, visibleBottom - dpToPx(12) - area.bottom);
            offset = Math.max(offset, getPaddingTop() + dpToPx(12) - area.top);
        }
        cardLayout.layout(cardLayout.getLeft(), fixedTop + offset, cardLayout.getLeft() + cardLayout.getMeasuredWidth(), fixedTop + offset + cardLayout.getMeasuredHeight());
    }

    /**
     * Sizes the card from the space inside the padding. The height is capped at 84% of the space
     * and 470dp, and the width at 90% of the space, 920dp and 2.06 times that height; the card
     * height is then width / 2.06. For example, space 2000x1000 at density 2.75 gives a height of
     * 840 and a width of 1730, then a height of 840.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int safeWidth = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
        int safeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Without the keyboard, layoutHeight follows the measured height. With it, the old value
        // is kept; if none is recorded yet, it is estimated by adding the keyboard inset beyond
        // the bottom padding.
        if (!imeVisible) layoutHeight = safeHeight;
        else if (layoutHeight == 0) layoutHeight = safeHeight + Math.max(0, bottomInset - getPaddingBottom());
        safeHeight = Math.max(0, (imeVisible ? layoutHeight : safeHeight) - getPaddingTop() - getPaddingBottom());
        float cardHeight = Math.min(safeHeight * 0.84f, dpToPx(470));
        float cardWidth = Math.min(Math.min(safeWidth * 0.90f, dpToPx(920)), cardHeight * 2.06f);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardLayout.getLayoutParams();
        params.width = Math.round(cardWidth); params.height = Math.round(cardWidth / 2.06f); params.gravity = Gravity.CENTER;
        // The shadow is updated after the card is measured, and updateShadow skips the work when
        // the size has not changed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec); updateShadow(cardLayout.getMeasuredWidth(), cardLayout.getMeasuredHeight());
        String state = new StringBuilder(registerMode ? "register" : "login").append(" safe=").append(safeWidth).append("x").append(safeHeight).append(" card=").append(cardLayout.getMeasuredWidth()).append("x").append(cardLayout.getMeasuredHeight()).append(" keyboard=").append(imeVisible ? 1 : 0).toString();
        // Logs only when mode, space, card size or keyboard state has changed since the last pass.
        if (!state.equals(lastLayoutState)) { lastLayoutState = state; AuthLog.log("AKWeb", Strings.concat("member-ui stage=layout mode=", state, " action=ios-card")); }
    }

    /**
     * Static bridge that passes insets to a given view's applyInsets and ignores the returned
     * insets.
     */
    public static void forwardInsets(AKWebLoginView loginView, View view, WindowInsetsCompat insets) {
        loginView.applyInsets(view, insets);
    }

    /**
     * System bar and display cutout insets become padding; the keyboard inset is not padded, only
     * recorded, and onMeasure and onLayout use it. The insets are returned unchanged, and the new
     * layout applies the new state.
     */
    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        // Pad for the bar and cutout insets; remember the keyboard's visibility and height.
        SystemInsets systemBars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout()); imeVisible = insets.isVisible(WindowInsets.Type.ime()); bottomInset = insets.getInsets(WindowInsets.Type.ime()).bottom;
        setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        requestLayout();
        return insets;
    }
}
