// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar (the served one lacks the
// member): targetSdkVersion reads the app's target SDK version from a Context, as the registrar's
// version component does.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class FirebaseCommonRegistrar {

    /** The target SDK version of the app, as a decimal string; "" when the app has no info. */
    public static String targetSdkVersion(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info != null) {
            return String.valueOf(info.targetSdkVersion);
        }
        return "";
    }
}
