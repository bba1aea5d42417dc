// Stand-in for the Google Mobile Ads SDK's full-screen callback: each event is optional.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdImpression and onAdClicked events.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
