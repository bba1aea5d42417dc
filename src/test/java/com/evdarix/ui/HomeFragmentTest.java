/*
 * Tests the Home tab of MainActivity. Book cards start Pdfview, and the address they set is read
 * back from the static Pdfview.assetName. The premium card starts dimmed and locked, asks through
 * a dialog, only shows a toast when no ad is filled, and with fill unlocks through the rewarded ad
 * and then opens Hscgroup. The book shelf scrolls by itself until it is touched, and the banner
 * adds a view once fill is on. Fill is reset after each test.
 */
package com.evdarix.ui;

import static com.evdarix.ui.Screens.idle;
import static com.evdarix.ui.Screens.launchMain;
import static com.evdarix.ui.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @After
    public void noFill() {
        MobileAds.setTestFill(false);
    }

    @Test
    public void bookCardOpensItsPdf() {
        MainActivity main = launchMain();
        main.findViewById(R.id.hbook1).performClick();
        started(main, Pdfview.class);
        // The card sets the address in the static field before Pdfview starts, so it can be read
        // straight after started().
        assertEquals("https://library.example/SSC/SSC.MATH.pdf", Pdfview.assetName);
        main.findViewById(R.id.sb5).performClick();
        started(main, Pdfview.class);
        assertEquals("https://library.example/HSC/hsc.ict.pdf", Pdfview.assetName);
    }

    @Test
    public void premiumCardAsksThenUnlocksThroughRewardedAd() {
        MainActivity main = launchMain();
        // In the locked state the content is dimmed to 0.4 alpha and lock9 is visible.
        assertEquals(0.4f, main.findViewById(R.id.dimContent).getAlpha(), 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.lock9).getVisibility());
        main.findViewById(R.id.groupsub).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        main.findViewById(R.id.groupsub).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_watch_ad).performClick();
        // With fill off, watch-ad only shows this toast and the card stays locked.
        assertEquals("Ad not ready, please try again later.", ShadowToast.getTextOfLatestToast());

        MobileAds.setTestFill(true);
        // A fresh MainActivity is launched with fill on, and its watch-ad tap unlocks the card
        // once idle() lets the ad finish.
        main = launchMain();
        main.findViewById(R.id.groupsub).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_watch_ad).performClick();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.lock9).getVisibility());
        assertEquals(1f, main.findViewById(R.id.dimContent).getAlpha(), 0);
        main.findViewById(R.id.groupsub).performClick();
        // Once the card is unlocked, the same tap opens Hscgroup instead of the dialog.
        started(main, Hscgroup.class);
    }

    @Test
    public void shelfScrollsByItselfAndStopsOnTouch() {
        MainActivity main = launchMain();
        HorizontalScrollView shelf = main.findViewById(R.id.horizontalScrollView);
        // Three seconds of main-looper time run the posted scroll steps, which move the shelf past
        // 0.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(shelf.getScrollX() > 0);
        // An ACTION_DOWN at (5, 5) stops the scrolling, so another second leaves scrollX where it
        // was held.
        shelf.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        int held = shelf.getScrollX();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(held, shelf.getScrollX());
    }

    @Test
    public void bannerLoads() {
        MobileAds.setTestFill(true);
        MainActivity main = launchMain();
        // With fill on, the banner adds exactly one child view to adView.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adView)).getChildCount());
    }
}
