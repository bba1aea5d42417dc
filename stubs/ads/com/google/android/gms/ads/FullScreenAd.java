// Stand-in for the Google Mobile Ads SDK: what its interstitial and rewarded ads share. Nothing is
// drawn; a shown ad only delivers its events.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Supplier;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The events come later on the main looper, never inside show(), because the screens attach
     * their callback right after show(): showed, the reward if there is a listener, dismissed.
     */
    protected void present(OnUserEarnedRewardListener rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        if (rewardListener != null) main.post(() -> rewardListener.onUserEarnedReward(new RewardItem()));
        main.post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    /** Answers a load on the main thread: a new ad while fill is on, else no fill. */
    protected static <AdT> void answer(AdLoadCallback<AdT> callback, Supplier<AdT> ad) {
        boolean filled = MobileAds.fills();
        new Handler(Looper.getMainLooper()).post(() -> {
            // On no fill the SDK's error also carries an error code; this one has only a message.
            if (filled) callback.onAdLoaded(ad.get());
            else callback.onAdFailedToLoad(new LoadAdError("No fill: no ad to serve."));
        });
    }
}
