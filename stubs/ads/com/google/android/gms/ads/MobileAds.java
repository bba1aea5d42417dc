// Stand-in for the Google Mobile Ads SDK, which isn't served here. It serves no ads: loads answer
// as a network with nothing to serve, unless a test switches fill on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static volatile boolean fill = false;

    private MobileAds() {}

    /** Calls the listener on the main thread, from whichever thread this is called. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    /** For tests only: while on, every load fills. Nothing in the app calls this. */
    public static void setTestFill(boolean on) {
        fill = on;
    }

    static boolean fills() {
        return fill;
    }
}
