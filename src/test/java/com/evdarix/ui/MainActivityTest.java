/*
 * Checks that the bottom navigation swaps the fragment shown in framehome for each tab. It also
 * tests offline handling. With no network at launch the no-internet view replaces the content, and
 * Retry only shows a toast while still offline. Once the network returns, Retry shows the content
 * and navigation again and reloads the Home banner.
 */
package com.evdarix.ui;

import static com.evdarix.ui.Screens.launchMain;
import static com.evdarix.ui.Screens.selectTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void noFill() {
        MobileAds.setTestFill(false);
    }

    /**
     * Reads the fragment now in framehome, which showFragment replaces on each tab change.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.framehome);
    }

    @Test
    public void bottomNavigationShowsEachTab() {
        MainActivity main = launchMain();
        assertTrue(shown(main) instanceof HomeFragment);
        selectTab(main, R.id.classs);
        assertTrue(shown(main) instanceof ClassFragment);
        selectTab(main, R.id.info);
        assertTrue(shown(main) instanceof InfoFragment);
        // Returning to Home shows a new HomeFragment.
        selectTab(main, R.id.home);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void offlineShowsNoInternetUntilRetryFindsTheNetwork() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Robolectric's default network info is kept so the same network can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // With no active network, isOnline returns false when MainActivity is created.
        network.setActiveNetworkInfo(null);
        MainActivity main = launchMain();
        View noInternet = main.findViewById(R.id.No_Internet);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.framehome).getVisibility());

        main.findViewById(R.id.retry_button).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, noInternet.getVisibility());

        network.setActiveNetworkInfo(online);
        // Fill is turned on before the successful Retry, so reloadAdIfNeeded on the shown
        // HomeFragment loads a banner once idle() runs, and adView gains one child.
        MobileAds.setTestFill(true);
        main.findViewById(R.id.retry_button).performClick();
        Screens.idle();
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.framehome).getVisibility());
        assertEquals(View.VISIBLE, main.navi.getVisibility());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adView)).getChildCount());
    }
}
