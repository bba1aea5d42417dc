// Stand-in for the Google Mobile Ads SDK's reward; the app reads nothing from it.
package com.google.android.gms.ads.rewarded;

/**
 * Has no getAmount or getType, unlike the SDK's reward.
 */
public final class RewardItem {
}
