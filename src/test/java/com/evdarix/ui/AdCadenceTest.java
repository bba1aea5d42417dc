/*
 * Checks that screens with book cards hold back every sixth tap for a loaded interstitial and open
 * the PDF only after it is dismissed. Screens.assertEverySixthTapShowsAd launches a fresh screen
 * every three taps, so the tap count is seen to carry over from one screen to the next. The Class
 * tab test differs: there the second tap is the one that waits. Fill is switched on before each
 * test and off after it.
 */
package com.evdarix.ui;

import static com.evdarix.ui.Screens.assertEverySixthTapShowsAd;
import static com.evdarix.ui.Screens.idle;
import static com.evdarix.ui.Screens.launch;
import static com.evdarix.ui.Screens.launchMain;
import static com.evdarix.ui.Screens.selectTab;
import static com.evdarix.ui.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How often each screen shows a loaded interstitial before it opens what was tapped. */
@RunWith(RobolectricTestRunner.class)
public class AdCadenceTest {
    @Before
    public void fill() {
        MobileAds.setTestFill(true);
    }

    @After
    public void noFill() {
        // Reset so that later test classes start with fill off.
        MobileAds.setTestFill(false);
    }

    @Test
    public void homeEverySixthTap() {
        // Home is reached through MainActivity, which shows the Home tab first.
        assertEverySixthTapShowsAd(Screens::launchMain, R.id.hb1);
    }

    @Test
    public void hscgroupEverySixthTap() {
        assertEverySixthTapShowsAd(() -> launch(Hscgroup.class, "Hscgroup"), R.id.hs1);
    }

    @Test
    public void allworkEverySixthTap() {
        assertEverySixthTapShowsAd(() -> launch(Allwork.class, "m1"), R.id.cb1);
    }

    @Test
    public void allworkOneEverySixthTap() {
        assertEverySixthTapShowsAd(() -> launch(Allwork_one.class, "m6"), R.id.cn6);
    }

    @Test
    public void classTabFromTheSecondClick() {
        MainActivity main = launchMain();
        selectTab(main, R.id.classs);
        main.findViewById(R.id.class1).performClick();
        // The first class card opens Allwork at once.
        started(main, Allwork.class);
        main.findViewById(R.id.class2).performClick();
        // The second tap has started nothing yet, and idle() lets the interstitial run to its end
        // before Allwork opens with "m2".
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        assertEquals("m2", started(main, Allwork.class).getStringExtra("which_layout"));
        main.findViewById(R.id.class3).performClick();
        // The third tap opens at once again.
        assertEquals("m3", started(main, Allwork.class).getStringExtra("which_layout"));
    }
}
