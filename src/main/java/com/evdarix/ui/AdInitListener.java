/*
 * An OnInitializationCompleteListener told apart only by the index fixed in its constructor;
 * onInitializationComplete hands the received InitializationStatus to a static callback on
 * Allwork, Allwork_one, ClassFragment, HomeFragment or Hscgroup.
 */
package com.evdarix.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Forwards the MobileAds initialization callback to the screen selected by index.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    public final int index;

    public AdInitListener(int index) { this.index = index; }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        switch (index) {
            case 0: Allwork.onMobileAdsInitialized(status); break;
            case 1: Allwork_one.onMobileAdsInitialized(status); break;
            case 2: ClassFragment.onAdsInitialized(status); break;
            case 3: HomeFragment.onAdsInitialized(status);  break;
            // Every index outside 0 to 3 lands here, negatives and 5 alike.
            default: Hscgroup.onAdsInitialized(status);       break;
        }
    }
}
