package com.evdarix.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Card click listeners for ClassFragment and HomeFragment that carry a tag.
 *
 * type 0 — ClassFragment.onInterstitialCardClicked(tag, v)
 * type 1 — ClassFragment.onDirectCardClicked(tag, v)
 * other  — HomeFragment.openGroupActivity(tag, v)
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * The type picks both the handler and the cast applied to f. Types 0 and 1 need a
     * ClassFragment, and any other type needs a HomeFragment, or a ClassCastException is thrown on
     * click.
     */
    public final int type;
    public final Fragment f;
    /**
     * The tag is passed through unchanged to the handler.
     */
    public final String tag;

    public FragmentClickListener(int type, Fragment f, String tag) {
        this.type = type;
        this.f    = f;
        this.tag  = tag;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: ClassFragment.onInterstitialCardClicked((ClassFragment) f, tag, v); break;
            case 1: ClassFragment.onDirectCardClicked((ClassFragment) f, tag, v);       break;
            default: HomeFragment.openGroupActivity((HomeFragment) f, tag, v);           break;
        }
    }
}
