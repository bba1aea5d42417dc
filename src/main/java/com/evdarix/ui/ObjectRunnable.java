/*
 * Stores an untyped target and an index. run() casts the target to HomePageAdapter for index 0 and
 * to HomeFragment for all others, so a mismatched pair throws ClassCastException.
 */
package com.evdarix.ui;

/** Runs a deferred HomeFragment task selected by index. */
public final class ObjectRunnable implements Runnable {
    public final int index;
    public final Object target;

    public ObjectRunnable(Object target, int index) {
        this.target=target;
        this.index=index;
    }

    @Override
    public void run() {
        switch (index){
            case 0: HomeFragment.HomePageAdapter.scrollToStart((HomeFragment.HomePageAdapter) target); break;
            default: HomeFragment.initAds((HomeFragment) target); break;
        }
    }
}
