package com.evdarix.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not a test: starts the app as the launcher does and follows each
 * screen that finishes into the one it starts, then says where it stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent that the manifest gives the launcher.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen;
        // Follows each screen that finishes after starting another one, such as Splash handing
        // over to the main screen.
        do {
            Class<? extends Activity> target = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Starting " + target.getSimpleName());
            screen = Robolectric.buildActivity(target, intent).setup().get();
            intent = shadowOf(screen).getNextStartedActivity();
        } while (intent != null && screen.isFinishing());
        // The cast assumes the chain ends on MainActivity; any other screen throws
        // ClassCastException.
        Fragment shown = ((MainActivity) screen).getSupportFragmentManager().findFragmentById(R.id.framehome);
        System.out.println("Reached " + screen.getClass().getSimpleName() + ", showing " + shown.getClass().getSimpleName());
    }
}
