/*
 * Covers the Class tab. The first six cards open Allwork with "m1" to "m5" and Allwork_one with
 * "m6". Cards 7 and 8 start dimmed under a crown and unlock only through the dialog's watch-ad
 * button. Unlock times stored in the "clickPrefs" preferences keep a card open for less than five
 * hours, on this tab and on the Home premium card alike. Fill is turned off after each test.
 */
package com.evdarix.ui;

import static com.evdarix.ui.Screens.idle;
import static com.evdarix.ui.Screens.launchMain;
import static com.evdarix.ui.Screens.selectTab;
import static com.evdarix.ui.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ClassFragmentTest {
    @After
    public void noFill() {
        MobileAds.setTestFill(false);
    }

    @Test
    public void classCardsOpenTheirSections() {
        MainActivity main = launchMain();
        selectTab(main, R.id.classs);
        int[] cards = {R.id.class1, R.id.class2, R.id.class3, R.id.class4, R.id.class5, R.id.class6};
        for (int n = 1; n <= 6; n++) {
            main.findViewById(cards[n - 1]).performClick();
            // For n = 1 to 5 the card starts Allwork, and for n = 6 it starts Allwork_one, each
            // with "m" + n as its layout.
            assertEquals("m" + n, started(main, n < 6 ? Allwork.class : Allwork_one.class).getStringExtra("which_layout"));
        }
    }

    @Test
    public void lockedClassesUnlockThroughRewardedAdThenOpen() {
        MobileAds.setTestFill(true);
        MainActivity main = launchMain();
        selectTab(main, R.id.classs);
        for (int n : new int[] {7, 8}) {
            View card = main.findViewById(n == 7 ? R.id.class7 : R.id.class8);
            View crown = main.findViewById(n == 7 ? R.id.crown7 : R.id.crown8);
            // A locked card is drawn at half alpha.
            assertEquals(0.5f, card.getAlpha(), 0);
            card.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Cancel closes the dialog and leaves the card locked, with the crown still shown.
            dialog.findViewById(R.id.dialog_cancel).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(View.VISIBLE, crown.getVisibility());

            card.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_watch_ad).performClick();
            // idle() lets the rewarded ad finish, after which the card is at full alpha, its crown
            // is gone and a third tap opens the class.
            idle();
            assertEquals(1f, card.getAlpha(), 0);
            assertEquals(View.GONE, crown.getVisibility());
            card.performClick();
            assertEquals("m" + n, started(main, Allwork_one.class).getStringExtra("which_layout"));
        }
    }

    @Test
    public void unlockLastsFiveHoursOnBothTabs() {
        // Unlock times are millisecond timestamps, written with commit() before launch so the
        // fragments read them when they are created.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("clickPrefs", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // Class 7, unlocked 4 hours ago, stays open, while class 8, at 5 hours, is locked again,
        // so the window ends no later than five hours. The Home card shares the same rule through
        // "groupsub_unlock_time".
        prefs.edit().putLong("class7_unlock_time", now - TimeUnit.HOURS.toMillis(4))
                .putLong("class8_unlock_time", now - TimeUnit.HOURS.toMillis(5))
                .putLong("groupsub_unlock_time", now - TimeUnit.HOURS.toMillis(4)).commit();
        MainActivity main = launchMain();
        assertEquals(View.GONE, main.findViewById(R.id.lock9).getVisibility());
        selectTab(main, R.id.classs);
        assertEquals(View.GONE, main.findViewById(R.id.crown7).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.crown8).getVisibility());

        // Moving the Home card's time back to 5 hours and launching a new MainActivity brings
        // lock9 back.
        prefs.edit().putLong("groupsub_unlock_time", now - TimeUnit.HOURS.toMillis(5)).commit();
        assertEquals(View.VISIBLE, launchMain().findViewById(R.id.lock9).getVisibility());
    }
}
