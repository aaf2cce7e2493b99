/*
 * Joins a prefix, the fragment's string form and a suffix into one string; a null fragment appends
 * "null".
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentStringBuilder {
    public static String concatFragment(String before, Fragment fragment, String after) {
        return new StringBuilder(before).append(fragment).append(after).toString();
    }
}
