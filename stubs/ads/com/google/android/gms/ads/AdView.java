// Stand-in for the Google Mobile Ads SDK's banner view. A filled load shows a plain "Ad" label in
// it; no fill leaves it empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Answers on the main thread, as the SDK does. */
    public void loadAd(AdRequest request) {
        // Skips the SDK's check that ad size and unit id are set.
        boolean filled = MobileAds.fills();
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            if (filled) {
                TextView label = new TextView(getContext());
                label.setText("Ad");
                addView(label);
            }
        });
    }

    /** A banner that shows no live content has nothing to pause. */
    public void pause() {}

    public void resume() {}

    public void destroy() {
        removeAllViews();
    }
}
