/*
 * Passes its HomeFragment and the clicked View to a static handler chosen by a fixed type: 0
 * dismisses the reward dialog, 1 handles a book, and any other value handles the lock.
 */
package com.evdarix.ui;

import android.view.View;

/** Click listeners for HomeFragment views. */
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment f;

    public HomeFragmentClickListener(HomeFragment f, int type) {
        this.f = f;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: HomeFragment.dismissRewardDialog(f, v);    break;
            case 1: HomeFragment.onBookClick(f, v);             break;
            default: HomeFragment.onLockClick(f, v);             break;
        }
    }
}
