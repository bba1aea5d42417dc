/*
 * Shows a screen of section rows with thumbnails fetched by Glide, and opens a PDF viewer for the
 * row that is tapped. Each tap is counted in the "click_prefs" preferences, and every sixth tap
 * shows a preloaded interstitial ad first if one is ready. onSectionClick does the counting and
 * decides about the ad. openPdf turns the tapped view's id into a PDF URL and hands it to Pdfview
 * through its static assetName field. loadInterstitialAd fills mInterstitialAd in the background,
 * and it is asked for a new ad only after an ad has been shown or has failed to show.
 */
package com.evdarix.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Hscgroup extends AppCompatActivity {
    LinearLayout
    hs1,hs2,
    hs3,hs4,
            hs5,hs6,
            hs7,hs8,
            hss1, hss2,
            hss3, hss4,
            hss5, hss6,
            hss7;
    LinearLayout
            hss8, hss9, hsss1,hsss10,
            hsss2, hsss3, hsss4,
            hsss5, hsss6,hsss7,hsss8;
    /**
     * Holds the preloaded ad, or null while none is loaded or after one has been used. Only the
     * load callbacks set it, and the full-screen callbacks clear it.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Counts taps since the last ad point. It is mirrored to preferences under "click_count", so
     * the count survives when the activity is recreated.
     */
    private int clickCount = 0;
    /**
     * Set in onCreate before any listener is attached, and onSectionClick relies on that order.
     */
    private SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_hscgroup);
        // Dark status-bar icons go with the white status bar set on the next line, so the icons
        // stay readable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        // Edge-to-edge drawing puts content under the system bars. Padding the root view by their
        // insets keeps the rows visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        preferences = getSharedPreferences("click_prefs", MODE_PRIVATE);
        // Restores the saved count. For example, a stored 4 means the second tap after this
        // reaches the ad point.
        clickCount = preferences.getInt("click_count", 0);
        //ads
        MobileAds.initialize(this, new AdInitListener(4));
        loadInterstitialAd();

        // One listener instance is shared by every section row. The tapped row is told apart only
        // later, by its view id in openPdf.
        View.OnClickListener listener = new ObjectClickListener(this, 1);
        findViewById(R.id.hs1).setOnClickListener(listener);
        findViewById(R.id.hs2).setOnClickListener(listener);
        findViewById(R.id.hs3).setOnClickListener(listener);
        findViewById(R.id.hs4).setOnClickListener(listener);
        findViewById(R.id.hs5).setOnClickListener(listener);
        findViewById(R.id.hs6).setOnClickListener(listener);
        findViewById(R.id.hs7).setOnClickListener(listener);
        findViewById(R.id.hs8).setOnClickListener(listener);
        findViewById(R.id.hss1).setOnClickListener(listener);
        findViewById(R.id.hss2).setOnClickListener(listener);
        findViewById(R.id.hss3).setOnClickListener(listener);
        findViewById(R.id.hss4).setOnClickListener(listener);
        findViewById(R.id.hss5).setOnClickListener(listener);
        findViewById(R.id.hss6).setOnClickListener(listener);
        findViewById(R.id.hss7).setOnClickListener(listener);
        findViewById(R.id.hss8).setOnClickListener(listener);
        findViewById(R.id.hsss1).setOnClickListener(listener);
        findViewById(R.id.hsss2).setOnClickListener(listener);
        findViewById(R.id.hsss3).setOnClickListener(listener);
        findViewById(R.id.hsss4).setOnClickListener(listener);
        findViewById(R.id.hsss5).setOnClickListener(listener);
        findViewById(R.id.hsss6).setOnClickListener(listener);
        findViewById(R.id.hsss7).setOnClickListener(listener);
        findViewById(R.id.hsss8).setOnClickListener(listener);
        findViewById(R.id.hsss9).setOnClickListener(listener);
        findViewById(R.id.hsss10).setOnClickListener(listener);

        // imageViews and imageUrls pair up by index, so s1 gets the s1 image, b1 the b1 image, and
        // so on. Each array holds 26 entries, and reordering one without the other mismatches
        // thumbnails.
        ImageView[] imageViews = {
                findViewById(R.id.s1), findViewById(R.id.s2), findViewById(R.id.s3), findViewById(R.id.s4), findViewById(R.id.s5), findViewById(R.id.s6), findViewById(R.id.s7), findViewById(R.id.s8),
                findViewById(R.id.b1), findViewById(R.id.b2), findViewById(R.id.b3), findViewById(R.id.b4), findViewById(R.id.b5), findViewById(R.id.b6), findViewById(R.id.b7), findViewById(R.id.b8),
                findViewById(R.id.h1), findViewById(R.id.h2), findViewById(R.id.h3), findViewById(R.id.h4), findViewById(R.id.h5), findViewById(R.id.h6), findViewById(R.id.h7), findViewById(R.id.h8), findViewById(R.id.h9), findViewById(R.id.h10)
        };

        String[] imageUrls = {
                "https://cdn.example/bnimg/s1.jpg", "https://cdn.example/bnimg/s2.jpg", "https://cdn.example/bnimg/s3.jpg", "https://cdn.example/bnimg/s4.jpg", "https://cdn.example/bnimg/s5.jpg", "https://cdn.example/bnimg/s6.jpg", "https://cdn.example/bnimg/s7.jpg", "https://cdn.example/bnimg/s8.jpg",
                "https://cdn.example/bnimg/b1.jpg", "https://cdn.example/bnimg/b2.jpg", "https://cdn.example/bnimg/b3.jpg", "https://cdn.example/bnimg/b4.jpg", "https://cdn.example/bnimg/b5.jpg", "https://cdn.example/bnimg/b6.jpg", "https://cdn.example/bnimg/b7.jpg", "https://cdn.example/bnimg/b8.jpg",
                "https://cdn.example/bnimg/h1.jpg", "https://cdn.example/bnimg/h2.jpg", "https://cdn.example/bnimg/h3.jpg", "https://cdn.example/bnimg/h4.jpg", "https://cdn.example/bnimg/h5.jpg", "https://cdn.example/bnimg/h6.jpg", "https://cdn.example/bnimg/h7.jpg", "https://cdn.example/bnimg/h8.jpg", "https://cdn.example/bnimg/h9.jpg", "https://cdn.example/bnimg/h10.jpg"
        };

        // Bounding by the shorter array keeps both lookups in range if one list grows alone. A
        // view that findViewById could not find is skipped.
        for (int i = 0; i < Math.min(imageViews.length, imageUrls.length); i++) {
            if (imageViews[i] != null) {
                // The lodim drawable is shown while the image loads, and broke replaces it if the
                // load fails.
                Glide.with(this)
                        .load(imageUrls[i])
                        .error(R.drawable.broke)
                        .placeholder(R.drawable.lodim)
                        .into(imageViews[i]);
            }
        }
    }

    /**
     * Worked case: with a stored count of 5, a tap raises it to 6. That meets the threshold, so
     * the count is reset and saved as 0 and the ad is shown if loaded. Taps that bring the count
     * to 1 through 5 open the PDF at once.
     */
    static void onSectionClick(Hscgroup activity, View view) {
        activity.clickCount++;
        // The count is saved before the threshold check, so taps that open directly are also
        // remembered.
        SharedPreferences.Editor editor = activity.preferences.edit();
        editor.putInt("click_count", activity.clickCount);
        editor.apply();
        // The reset happens even when no ad is loaded. A missing ad therefore skips this round
        // instead of carrying the ad over to the next tap.
        if (activity.clickCount >= 6) {
            activity.clickCount = 0;
            editor.putInt("click_count", 0);
            editor.apply();
            if (activity.mInterstitialAd != null) {
                // The PDF is opened from the callbacks below rather than here, so it appears only
                // after the ad closes.
                activity.mInterstitialAd.show(activity);
                activity.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field stops a used ad from being shown again. The reload
                        // gives the next sixth tap a fresh ad.
                        activity.mInterstitialAd = null;
                        activity.loadInterstitialAd();
                        activity.openPdf(view.getId());
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The PDF opens even when the ad cannot be shown, so the tap is never
                        // lost; the spent ad is replaced as after a dismissal.
                        activity.mInterstitialAd = null;
                        activity.loadInterstitialAd();
                        activity.openPdf(view.getId());
                    }
                });
            } else {
                // No ad is ready, so the tap opens the PDF immediately.
                activity.openPdf(view.getId());
            }
        } else {
            activity.openPdf(view.getId());
        }
    }

    static void onAdsInitialized(InitializationStatus status) {
    }
    /**
     * The result arrives later in a callback, so mInterstitialAd stays null until then. A failed
     * load also leaves it null. Since the reloads in onSectionClick run only after an ad was
     * shown, nothing here retries a failed load except a new onCreate.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Each row id maps to exactly one URL. An id that matches no branch leaves assetPdf null and
     * ends in the "No PDF found" toast.
     */
    private void openPdf(int id) {
        String assetPdf = null;
        if (id == R.id.hs1) {
            assetPdf = "https://cdn.example/HSC/hsc.phy1st.pdf";
        } else if (id == R.id.hs2) {
            assetPdf = "https://cdn.example/HSC/hsc.phy2nd.pdf";
        }
        else if (id == R.id.hs3) {
            assetPdf = "https://cdn.example/HSC/hsc.chm1st.pdf";
        }
         else if (id == R.id.hs4) {
            assetPdf = "https://cdn.example/HSC/hsc.chm2nd.pdf";
        }
        else if (id == R.id.hs5) {
            assetPdf = "https://cdn.example/HSC/hsc.bio1st.pdf";
        }
        else if (id == R.id.hs6) {
            assetPdf = "https://cdn.example/HSC/hsc.bio2nd.pdf";
        }
        else if (id == R.id.hs7) {
            assetPdf = "https://cdn.example/HSC/hsc.highm1st.pdf";
        }
        else if (id == R.id.hs8) {
            assetPdf = "https://cdn.example/HSC/hsc.highm2nd.pdf";
        }
        else if (id == R.id.hss1) {
            assetPdf = "https://cdn.example/HSC/hsc.acc1st.pdf";
        }
        else if (id == R.id.hss2) {
            assetPdf = "https://cdn.example/HSC/hsc.acc2nd.pdf";
        }
        else if (id == R.id.hss3) {
            assetPdf = "https://cdn.example/HSC/hsc.fin1st.pdf";
        }
        else if (id == R.id.hss4) {
            assetPdf = "https://cdn.example/HSC/hsc.fin2nd.pdf";
        }
        else if (id == R.id.hss5) {
            assetPdf = "https://cdn.example/HSC/hsc.mgt1st.pdf";
        }
        else if (id == R.id.hss6) {
            assetPdf = "https://cdn.example/HSC/hsc.mgt2nd.pdf";
        }
        else if (id == R.id.hss7) {
            assetPdf = "https://cdn.example/HSC/hsc.market1st.pdf";
        }
        else if (id == R.id.hss8) {
            Toast.makeText(this, "Coming Soon!", Toast.LENGTH_SHORT).show();
            // This return skips the null check below, so this row shows only "Coming Soon!" and
            // not a second toast as well.
            return; // No file to open
        }
        else if (id == R.id.hsss1) {
            assetPdf = "https://cdn.example/HSC/hsc.ortho1s.pdf";
        }
        else if (id == R.id.hsss2) {
            assetPdf = "https://cdn.example/HSC/hsc.ortho2n.pdf";
        }
        else if (id == R.id.hsss3) {
            assetPdf = "https://cdn.example/HSC/hsc.itihas1s.Pdf";
        }
        else if (id == R.id.hsss4) {
            assetPdf = "https://cdn.example/HSC/hsc.itihas2n.pdf";
        }
        else if (id == R.id.hsss5) {
            assetPdf = "https://cdn.example/HSC/islmitihas1s.pdf";
        }
        else if (id == R.id.hsss6) {
            assetPdf = "https://cdn.example/HSC/islmitihas2n.pdf";
        }
        else if (id == R.id.hsss7) {
            assetPdf = "https://cdn.example/HSC/hsc.jukti1s.pdf";
        }
        else if (id == R.id.hsss8) {
            assetPdf = "https://cdn.example/HSC/hsc.jukti2n.pdf";
        }
        else if (id == R.id.hsss9) {
            assetPdf = "https://cdn.example/HSC/hsc.vugol1s.pdf";
        }
        else if (id == R.id.hsss10) {
            assetPdf = "https://cdn.example/HSC/hsc.vugol2n.pdf";
        }
        if (assetPdf != null) {
            // The URL reaches Pdfview through a static field rather than the intent. It must
            // therefore be assigned before startActivity.
            Pdfview.assetName = assetPdf;
            Intent intent = new Intent(this, Pdfview.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "No PDF found for this selection", Toast.LENGTH_SHORT).show();
        }
    }
}
