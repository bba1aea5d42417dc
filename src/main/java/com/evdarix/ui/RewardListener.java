/*
 * Adapts the rewarded-ad callback to static handlers, forwarding the RewardItem as received
 * together with the stored fragment.
 */
package com.evdarix.ui;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward-earned listeners for ClassFragment and HomeFragment.
 *
 * type 0 — ClassFragment.onRewardEarned8
 * type 1 — ClassFragment.onRewardEarned7
 * other  — HomeFragment.onRewardEarned
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final int type;
    public final Fragment f;

    /**
     * The Fragment is cast only when a reward arrives. Types 0 and 1 need a ClassFragment and any
     * other type a HomeFragment, or that callback throws ClassCastException.
     */
    public RewardListener(Fragment f, int type) {
        this.f = f;
        this.type = type;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (type) {
            case 0: ClassFragment.onRewardEarned8((ClassFragment) f, rewardItem);   break;
            case 1: ClassFragment.onRewardEarned7((ClassFragment) f, rewardItem);   break;
            default: HomeFragment.onRewardEarned((HomeFragment) f, rewardItem);      break;
        }
    }
}
