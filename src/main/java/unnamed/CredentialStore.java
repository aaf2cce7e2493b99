package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The member's saved login, kept in the app's private preferences.
 */
public final class CredentialStore {
    public static final String USERNAME_KEY = "username";
    public static final String PASSWORD_KEY = "password";
    public final SharedPreferences preferences;

    public CredentialStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("akweb_credentials", Context.MODE_PRIVATE);
    }

    /** The username, then the password; empty strings when nothing was saved. */
    public String[] load() {
        return new String[] {preferences.getString(USERNAME_KEY, ""), preferences.getString(PASSWORD_KEY, "")};
    }

    public boolean save(String username, String password) {
        return preferences.edit().putString(USERNAME_KEY, username).putString(PASSWORD_KEY, password).commit();
    }
}
