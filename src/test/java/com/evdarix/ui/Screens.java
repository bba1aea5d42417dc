package com.evdarix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.Supplier;

/** Launches screens as the app does and reads what they start. */
final class Screens {
    private Screens() {}

    static MainActivity launchMain() {
        // setup() takes the screen through create, start and resume, as a launch does.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T extends Activity> T launch(Class<T> screen, String whichLayout) {
        Intent intent = new Intent().putExtra("which_layout", whichLayout);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a tab of the bottom navigation. */
    static void selectTab(MainActivity main, int item) {
        // Clicks the item's view inside the navigation, then runs the looper so the fragment
        // transaction commits.
        main.navi.findViewById(item).performClick();
        idle();
    }

    static void idle() {
        // Runs only the tasks due at the current looper time. Later delayed tasks wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity screen, Class<? extends Activity> expected) {
        // Removes the intent it returns. With nothing started, the intent is null and the next
        // line throws.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Three taps on one screen and three on a new one: the first five open the PDF at once, the
     * sixth only once its interstitial is dismissed; the tap after it, on a new screen, at once.
     */
    static void assertEverySixthTapShowsAd(Supplier<Activity> screen, int card) {
        Activity shown = null;
        for (int tap = 1; tap <= 7; tap++) {
            // A new screen is built at taps 1, 4 and 7. Tap 6 still shows the interstitial on the
            // second screen, so the count carries across screens.
            if (tap % 3 == 1) shown = screen.get();
            shown.findViewById(card).performClick();
            // The sixth tap starts nothing until the looper runs and the interstitial closes.
            if (tap == 6) {
                assertNull(shadowOf(shown).getNextStartedActivity());
                idle();
            }
            started(shown, Pdfview.class);
        }
    }
}
