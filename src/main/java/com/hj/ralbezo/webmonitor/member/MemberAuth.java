package com.hj.ralbezo.webmonitor.member;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * The member service's client: one request at a time, posted as JSON to the service's address, its
 * answer handed back on the main thread unless cancelled first.
 */
public final class MemberAuth {
    public interface ResponseCallback {
        void onResponse(JSONObject response);
    }

    /** The setting that holds the service's address; unset, it is this machine. */
    public static final String SERVICE_URL_PROPERTY = "akweb.member.url";
    public static final String DEFAULT_SERVICE_URL = "http://127.0.0.1:18457/member";
    public static final int TIMEOUT_MS = 15000;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "member-auth");
        thread.setDaemon(true);
        return thread;
    });
    public long generation;
    public boolean inFlight;

    public static String serviceUrl() {
        return System.getProperty(SERVICE_URL_PROPERTY, DEFAULT_SERVICE_URL);
    }

    /** False when a request is already running, so this one was not started. */
    public synchronized boolean request(JSONObject request, ResponseCallback callback) {
        if (inFlight) return false;
        inFlight = true;
        final long id = ++generation;
        final String body = request.toString();
        executor.execute(() -> {
            JSONObject response = post(body);
            mainHandler.post(() -> deliver(id, callback, response));
        });
        return true;
    }

    public void deliver(long id, ResponseCallback callback, JSONObject response) {
        synchronized (this) {
            if (id != generation) return;
            inFlight = false;
        }
        callback.onResponse(response);
    }

    /** The running request's answer, if any, is dropped. */
    public synchronized void cancel() {
        generation++;
        inFlight = false;
    }

    public void clearPending() {
        cancel();
    }

    /**
     * The checks a request must pass before it is sent. A registration needs every field filled and
     * the two passwords equal; a failure names its field.
     */
    public JSONObject requestSync(JSONObject request) {
        JSONObject result = new JSONObject();
        try {
            if ("register".equals(request.optString("action"))) {
                String[][] required = {{"subKey", "Enter your subkey"}, {"username", "Enter a username"},
                        {"email", "Enter an email address"}, {"password", "Enter a password"}};
                for (String[] field : required) {
                    if (request.optString(field[0]).trim().isEmpty()) return result.put("ok", false).put("field", field[0]).put("message", field[1]);
                }
                if (!request.optString("password").equals(request.optString("repeatPassword"))) {
                    return result.put("ok", false).put("field", "repeatPassword").put("message", "The passwords do not match");
                }
            }
            return result.put("ok", true);
        } catch (org.json.JSONException error) {
            throw new IllegalStateException(error);
        }
    }

    /** Posts the body; a failed exchange answers as a refusal without a message. */
    public static JSONObject post(String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serviceUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (in != null) in.transferTo(bytes);
                return new JSONObject(bytes.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception error) {
            try {
                return new JSONObject().put("ok", false).put("message", "");
            } catch (org.json.JSONException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
    }
}
