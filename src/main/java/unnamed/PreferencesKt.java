/*
 * Runs a caller's edit action on a SharedPreferences editor, then saves the changes either
 * synchronously or in the background.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

public final class PreferencesKt {
   /**
    * Bridge for the default argument: if bit 0 of mask is set, commit was omitted and falls back
    * to false.
    */
   public static void editPreferences$default(SharedPreferences preferences, boolean commit, Block action, int mask, Object marker) {
      if ((mask & 1) != 0) {
         commit = false;
      }

      editPreferences(preferences, commit, action);
   }

   public static final void editPreferences(SharedPreferences preferences, boolean commit, Block<? super SharedPreferences.Editor, Unit> action) {
      SharedPreferences.Editor editor = preferences.edit();
      action.invoke(editor);
      // commit writes synchronously and reports success, while apply updates memory at once and
      // persists in the background.
      if (commit) {
         editor.commit();
      } else {
         editor.apply();
      }

   }
}
