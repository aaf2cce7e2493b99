package com.hj.ralbezo.webmonitor.member;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * The card's texts by key: English from the app's string resources, or, once translated, the
 * member service's texts in the device's language.
 */
public final class LanguageManager {
    public final Activity activity;
    public final Set<String> askedKeys = new LinkedHashSet<>();
    public final Map<String, String> translations = new HashMap<>();
    public final MemberAuth service = new MemberAuth();
    public boolean translated;

    public LanguageManager(Activity activity) {
        this.activity = activity;
    }

    public String text(String key) {
        askedKeys.add(key);
        String translation = translated ? translations.get(key) : null;
        return translation != null ? translation : original(key);
    }

    /** The English text; an unknown key stands for itself. */
    public String original(String key) {
        int id = activity.getResources().getIdentifier(key, "string", activity.getPackageName());
        return id == 0 ? key : activity.getString(id);
    }

    public boolean isTranslated() {
        return translated;
    }

    public void restoreOriginal() {
        translated = false;
    }

    /**
     * Asks the service for the texts the card has shown, in the device's language. The callback gets
     * true once they arrived; false when the request was not started.
     */
    public boolean requestTranslation(Consumer<Boolean> callback) {
        JSONObject request = new JSONObject();
        try {
            JSONObject texts = new JSONObject();
            for (String key : askedKeys) texts.put(key, original(key));
            request.put("action", "translate").put("language", Locale.getDefault().toLanguageTag()).put("texts", texts);
        } catch (org.json.JSONException error) {
            return false;
        }
        return service.request(request, response -> {
            JSONObject texts = response.optBoolean("ok") ? response.optJSONObject("texts") : null;
            if (texts == null || texts.length() == 0) {
                callback.accept(false);
                return;
            }
            translations.clear();
            for (Iterator<String> keys = texts.keys(); keys.hasNext(); ) {
                String key = keys.next();
                translations.put(key, texts.optString(key));
            }
            translated = true;
            callback.accept(true);
        });
    }

    public void cancelTranslation() {
        service.cancel();
    }

    public void clearTranslations() {
        cancelTranslation();
        translations.clear();
        translated = false;
    }
}
