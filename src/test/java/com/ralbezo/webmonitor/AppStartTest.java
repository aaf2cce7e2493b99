package com.ralbezo.webmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.MemberServiceStandIn;

/**
 * The app's start: the launcher activity with the member card over the game host's view. It
 * writes a picture of the screen to target/screen.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h400dp-land-mdpi")
public class AppStartTest {
    @Test
    public void startShowsTheMemberCardOverTheGameHost() throws Exception {
        try (MemberServiceStandIn service = new MemberServiceStandIn(0)) {
            System.setProperty("akweb.member.url", service.url());
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) { picture.compress(Bitmap.CompressFormat.PNG, 100, out); }
            List<String> texts = new ArrayList<>();
            collectTexts(activity.container, texts);
            System.out.println("Screen picture: " + file.getAbsolutePath());
            System.out.println("Screen texts: " + texts);
            assertEquals(activity.geckoView, activity.container.getChildAt(0));
            assertEquals(activity.loginView, activity.container.getChildAt(1));
            for (String expected : new String[] {"Acme", "Username", "Password", "Login", "Register account", "Translate", "Paste password", "Official resellers", "Telegram"}) {
                assertTrue(expected + " in " + texts, texts.contains(expected));
            }
        }
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        else if (view.getContentDescription() != null && !(view instanceof android.widget.EditText)) texts.add(view.getContentDescription().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
