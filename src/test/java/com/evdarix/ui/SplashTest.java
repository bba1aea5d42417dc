/*
 * Checks with Robolectric how the splash screen hands off to MainActivity. The first test builds
 * MainActivity from what Screens.started returns for the splash and expects a HomeFragment in
 * framehome. The second forces an older SDK level and checks that nothing starts until three
 * seconds of main-looper time pass.
 */
package com.evdarix.ui;

import static com.evdarix.ui.Screens.started;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashReachesMainActivityWithHome() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(splash, MainActivity.class)).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.framehome) instanceof HomeFragment);
    }

    @Test
    public void belowAndroid12SplashShowsForThreeSeconds() {
        int sdk = Build.VERSION.SDK_INT;
        // R is API 30, below Android 12 (API 31); SDK_INT is final, so reflection sets it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            assertNotNull(splash.animationView);
            assertNull(shadowOf(splash).getNextStartedActivity());
            // Moves the main looper's clock three seconds ahead, running whatever was posted for
            // that span.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            started(splash, MainActivity.class);
            assertTrue(splash.isFinishing());
        } finally {
            // Restored even when an assertion fails, so later code sees the real level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
