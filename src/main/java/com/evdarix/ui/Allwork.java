/*
 * Shows textbook cards grouped by school class, with one of five groups visible. Tapping a card
 * opens a PDF viewer, sometimes after a full-screen interstitial ad. onCreate binds the views,
 * restores a saved tap count, gives each card a click listener, loads cover images with Glide and
 * reveals the group named by the "which_layout" intent extra. A tap reaches handleCardClick, which
 * disables that card and bumps and saves the count; on every sixth tap with an ad ready it shows
 * the ad and opens the viewer only once the ad closes or fails. onResume re-enables every card,
 * and each used ad is replaced by a fresh load.
 */
package com.evdarix.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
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

import java.util.ArrayList;
import java.util.List;

public class Allwork extends AppCompatActivity{
    /**
     * All view fields stay null until onCreate binds them, so nothing that touches them may run
     * before setContentView and the findViewById calls there.
     */
    RelativeLayout main;
    /**
     * Each of these wraps one class group; onCreate hides all five, then shows the one whose
     * "which_layout" value is m1 to m5 respectively.
     */
    LinearLayout class1Layout;
    LinearLayout class2Layout;
    LinearLayout class3Layout;
    LinearLayout class4Layout;
    LinearLayout class5Layout;
    GridLayout class1Grid;
    GridLayout class2Grid;
    GridLayout class3Grid;
    GridLayout class4Grid;
    GridLayout class5Grid;
    CardView class1Bangla, class1English, class1Math;
    CardView class2Bangla, class2English, class2Math;
    CardView class3Bangla, class3English, class3Math, class3Biggan, class3Somaj;
    CardView class4Bangla, class4English, class4Math, class4Biggan, class4Somaj;
    CardView class5Bangla, class5English, class5Math, class5Biggan, class5Somaj;
    /**
     * Holds the same 21 cards in class order so they can be re-enabled together in onResume; it is
     * filled once per activity instance by addCardsToList.
     */
    List<CardView> allCardButtons = new ArrayList<>();
    /**
     * Null until a load succeeds and again after a load fails; handleCardClick treats null as no
     * ad ready and opens the PDF straight away.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * The preference file and key under which the tap count survives restarts; onCreate reads and
     * handleCardClick writes the same pair, so renaming either starts the count again from 0.
     */
    private static final String PREF_NAME = "ClickPrefs";
    private static final String CLICK_KEY = "clickCount";
    /**
     * Running total of card taps across sessions; only its remainder modulo 6 decides whether an
     * ad is due.
     */
    private int clickCount = 0;
    /**
     * Receives the SDK initialization status and does nothing with it.
     */
    static void onMobileAdsInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Requests one interstitial asynchronously; the result arrives later through the callback, so
     * a tap in the meantime still sees null or the previous ad.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Keeping the loaded ad lets a later sixth tap show it.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field makes the sixth-tap check fall through to opening the PDF
                // directly.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Must run after every card field is assigned, since earlier it would add nulls that
     * enableAllCardButtons would then fail on; each call appends, so a second call would list
     * every card twice.
     */
    private void addCardsToList() {
        // Add all your cards to the list
        allCardButtons.add(class1Bangla);
        allCardButtons.add(class1English);
        allCardButtons.add(class1Math);

        allCardButtons.add(class2Bangla);
        allCardButtons.add(class2English);
        allCardButtons.add(class2Math);

        allCardButtons.add(class3Bangla);
        allCardButtons.add(class3English);
        allCardButtons.add(class3Math);
        allCardButtons.add(class3Biggan);
        allCardButtons.add(class3Somaj);

        allCardButtons.add(class4Bangla);
        allCardButtons.add(class4English);
        allCardButtons.add(class4Math);
        allCardButtons.add(class4Biggan);
        allCardButtons.add(class4Somaj);

        allCardButtons.add(class5Bangla);
        allCardButtons.add(class5English);
        allCardButtons.add(class5Math);
        allCardButtons.add(class5Biggan);
        allCardButtons.add(class5Somaj);
    }

    private void enableAllCardButtons() {
        // Undoes the per-card disable done in handleCardClick; a card left out of allCardButtons
        // would stay disabled after its first tap.
        for (CardView card : allCardButtons) {
            card.setEnabled(true);
        }
    }

    /**
     * pdfUrl is what gets handed to Pdfview; clickedCard is disabled so repeated taps while the ad
     * or viewer is opening do nothing until onResume turns it back on.
     */
    private void handleCardClick(final String pdfUrl, CardView clickedCard) {
        // Disable the clicked card since it's being processed
        clickedCard.setEnabled(false);

        // Increment click count
        clickCount++;

        // Save the click count immediately
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        // The count is saved before branching, so it is kept even if the ad or viewer never opens;
        // apply writes in the background without blocking the tap.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(CLICK_KEY, clickCount);
        editor.apply();

        // Every sixth click shows an interstitial before opening the PDF
        if (clickCount % 6 == 0 && mInterstitialAd != null) {
            // With a stored count of 11, this tap makes 12 and 12 % 6 is 0, so a loaded ad is
            // shown; if no ad is loaded yet, the tap opens the PDF directly and the next chance
            // for an ad is tap 18.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Both callbacks set the viewer's asset and start it, so the PDF is reached
                    // whether the ad is closed normally or fails to show.
                    Pdfview.assetName = pdfUrl;
                    startActivity(new Intent(Allwork.this, Pdfview.class));
                    // Requesting a new ad here replaces the one just used, ready for the next
                    // sixth tap.
                    loadInterstitialAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Pdfview.assetName = pdfUrl;
                    startActivity(new Intent(Allwork.this, Pdfview.class));
                    loadInterstitialAd();
                }
            };

            // The callback is attached before show so that dismissal or failure is observed and
            // leads to the viewer.
            mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            mInterstitialAd.show(this);
        } else {
            // When no ad is due or ready, the viewer starts at once and no new ad is requested.
            Pdfview.assetName = pdfUrl;
            startActivity(new Intent(Allwork.this, Pdfview.class));
        }
    }

    // Each handler passes its own card so handleCardClick can disable exactly the card that was
    // tapped.
    static void onClass1BanglaClick(Allwork activity, View v) {
        // The URL and the card passed here must belong to the same subject; a mismatched card
        // would be the one disabled while another PDF opens.
        activity.handleCardClick("https://cdn.example/class1/1.bng.pdf", activity.class1Bangla);
    }

    static void onClass1EnglishClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class1/1.eng.pdf", activity.class1English);
    }

    static void onClass1MathClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class1/1.math.pdf", activity.class1Math);
    }

    static void onClass2BanglaClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class2/2.bng.pdf", activity.class2Bangla);
    }

    static void onClass2EnglishClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class2/2.eng.pdf", activity.class2English);
    }

    static void onClass2MathClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class2/2.math.pdf", activity.class2Math);
    }

    static void onClass3BanglaClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class3/3.bng.pdf", activity.class3Bangla);
    }

    static void onClass3EnglishClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class3/3.eng.pdf", activity.class3English);
    }

    static void onClass3MathClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class3/3.math.pdf", activity.class3Math);
    }

    static void onClass3BigganClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class3/3.biggan.pdf", activity.class3Biggan);
    }

    static void onClass3SomajClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class3/3.somaj.pdf", activity.class3Somaj);
    }

    static void onClass4BanglaClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class4/4.bangla.pdf", activity.class4Bangla);
    }

    static void onClass4EnglishClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class4/4.eng.pdf", activity.class4English);
    }

    static void onClass4MathClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class4/4.math.pdf", activity.class4Math);
    }

    static void onClass4BigganClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class4/4.biggan.pdf", activity.class4Biggan);
    }

    static void onClass4SomajClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class4/4.somaj.pdf", activity.class4Somaj);
    }

    static void onClass5BanglaClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class5/5.bangla.pdf", activity.class5Bangla);
    }

    static void onClass5EnglishClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class5/5.eng.pdf", activity.class5English);
    }

    static void onClass5MathClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class5/5.math.pdf", activity.class5Math);
    }

    static void onClass5BigganClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class5/5.biggan.pdf", activity.class5Biggan);
    }

    static void onClass5SomajClick(Allwork activity, View v) {
        activity.handleCardClick("https://cdn.example/class5/5.somaj.pdf", activity.class5Somaj);
    }

    @Override
    public void onResume() {
        // Runs after onCreate on first start and again on return from the PDF viewer, so cards
        // disabled by a tap become tappable again.
        super.onResume();
        // Re-enable all buttons when the user returns to this activity
        enableAllCardButtons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Every findViewById below depends on this layout being set first; before it they would
        // all return null.
        setContentView(R.layout.activity_allwork);

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new AdInitListener(0));
        // The ad load is requested without waiting for initialization to finish; until it
        // completes, sixth taps skip the ad.
        loadInterstitialAd();


        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        // Restoring the count keeps the every-sixth-tap rhythm across restarts; on a first run the
        // default of 0 applies.
        clickCount = prefs.getInt(CLICK_KEY, 0);
        main = findViewById(R.id.main);
        class1Layout = findViewById(R.id.m1);
        class2Layout = findViewById(R.id.m2);
        class3Layout = findViewById(R.id.m3);
        class4Layout = findViewById(R.id.m4);
        class5Layout = findViewById(R.id.m5);



        class1Grid = findViewById(R.id.gl1);
        class2Grid = findViewById(R.id.gl2);
        class3Grid = findViewById(R.id.gl3);
        class4Grid = findViewById(R.id.gl4);
        class5Grid = findViewById(R.id.gl5);


        class1Bangla = findViewById(R.id.cb1);
        class1English = findViewById(R.id.cm1);
        class1Math = findViewById(R.id.ce1);



        class2Bangla = findViewById(R.id.ggg1);
        class2English = findViewById(R.id.ggg2);
        class2Math = findViewById(R.id.ggg3);

        class3Bangla = findViewById(R.id.hhh1);
        class3English = findViewById(R.id.hhh2);
        class3Math = findViewById(R.id.hhh3);

        class3Biggan = findViewById(R.id.hhh4); // biggan 3
        class3Somaj = findViewById(R.id.hhh5);

        class4Bangla = findViewById(R.id.iii1);
        class4English = findViewById(R.id.iii2);
        class4Math = findViewById(R.id.iii3);

        class4Biggan = findViewById(R.id.iii4);
        class4Somaj = findViewById(R.id.iii5);

        class5Bangla = findViewById(R.id.jjj1);
        class5English = findViewById(R.id.jjj2);
        class5Math = findViewById(R.id.jjj3);

        class5Biggan = findViewById(R.id.jjj4);
        class5Somaj = findViewById(R.id.jjj5);

        // Placed after all card fields are assigned, which addCardsToList requires.
        addCardsToList();


        // Each card's listener index picks its handler below.
        class1Bangla.setOnClickListener(new AllworkClickListener(this, 1));



        // Each listener receives this activity and an integer that is not in card order, so when
        // editing it is the pairing of card and number that must be preserved.
        class1English.setOnClickListener(new AllworkClickListener(this, 4));


        class1Math.setOnClickListener(new AllworkClickListener(this, 5));


        class2Bangla.setOnClickListener(new AllworkClickListener(this, 6));


        class2English.setOnClickListener(new AllworkClickListener(this, 7));


        class2Math.setOnClickListener(new AllworkClickListener(this, 8));


        class3Bangla.setOnClickListener(new AllworkClickListener(this, 10));


        class3English.setOnClickListener(new AllworkClickListener(this, 11));


        class3Math.setOnClickListener(new AllworkClickListener(this, 12));


        class3Biggan.setOnClickListener(new AllworkClickListener(this, 9));


        class3Somaj.setOnClickListener(new AllworkClickListener(this, 13));


        class4Bangla.setOnClickListener(new AllworkClickListener(this, 14));


        class4English.setOnClickListener(new AllworkClickListener(this, 15));


        class4Math.setOnClickListener(new AllworkClickListener(this, 16));


        class4Biggan.setOnClickListener(new AllworkClickListener(this, 17));


        class4Somaj.setOnClickListener(new AllworkClickListener(this, 18));


        class5Bangla.setOnClickListener(new AllworkClickListener(this, 0));


        class5English.setOnClickListener(new AllworkClickListener(this, 3));


        class5Math.setOnClickListener(new AllworkClickListener(this, 20));


        class5Biggan.setOnClickListener(new AllworkClickListener(this, 2));


        class5Somaj.setOnClickListener(new AllworkClickListener(this, 19));



        // All five groups start hidden so that at most one becomes visible below.
        class1Layout.setVisibility(View.GONE);
        class2Layout.setVisibility(View.GONE);
        class3Layout.setVisibility(View.GONE);
        class4Layout.setVisibility(View.GONE);
        class5Layout.setVisibility(View.GONE);

        // Initialize ImageView array
        ImageView[] bookImages = {
                // First grid (c5)
                findViewById(R.id.c5img1), findViewById(R.id.c5img2), findViewById(R.id.c5img3),
                findViewById(R.id.c5img4), findViewById(R.id.c5img5),

                // Second grid (c1)
                findViewById(R.id.c1img1), findViewById(R.id.c1img2), findViewById(R.id.c1img3),

                // Third grid (c4)
                findViewById(R.id.c4img1), findViewById(R.id.c4img2), findViewById(R.id.c4img3),
                findViewById(R.id.c4img4), findViewById(R.id.c4img5),

                // Fourth grid (c3)
                findViewById(R.id.c3img1), findViewById(R.id.c3img2), findViewById(R.id.c3img3),
                findViewById(R.id.c3img4), findViewById(R.id.c3img5),

                // Fifth grid (c2)
                findViewById(R.id.c2img1), findViewById(R.id.c2img2), findViewById(R.id.c2img3)
        };

        // Image URLs, in the same order as the image views
        String[] imageUrls = {
                // First grid (c5)
                "https://cdn.example/bnimg/e1.jpg",
                "https://cdn.example/bnimg/e2.jpg",
                "https://cdn.example/bnimg/e3.jpg",
                "https://cdn.example/bnimg/e4.jpg",
                "https://cdn.example/bnimg/e5.jpg",

                // Second grid (c1)
                "https://cdn.example/bnimg/f1.jpg",
                "https://cdn.example/bnimg/f2.jpg",
                "https://cdn.example/bnimg/f3.jpg",

                // Third grid (c4)
                "https://cdn.example/bnimg/g1.jpg",
                "https://cdn.example/bnimg/g2.jpg",
                "https://cdn.example/bnimg/g3.jpg",
                "https://cdn.example/bnimg/g4.jpg",
                "https://cdn.example/bnimg/g5.jpg",

                // Fourth grid (c3)
                "https://cdn.example/bnimg/i1.jpg",
                "https://cdn.example/bnimg/i2.jpg",
                "https://cdn.example/bnimg/i3.jpg",
                "https://cdn.example/bnimg/i4.jpg",
                "https://cdn.example/bnimg/i5.jpg",

                // Fifth grid (c2)
                "https://cdn.example/bnimg/j1.jpg",
                "https://cdn.example/bnimg/j2.jpg",
                "https://cdn.example/bnimg/j3.jpg"
        };

        // Load book images using Glide
        for (int i = 0; i < Math.min(bookImages.length, imageUrls.length); i++) {
            // Image views missing from the layout come back null and are skipped; index i pairs a
            // view with a URL, with groups ordered c5, c1, c4, c3, c2 in both arrays.
            if (bookImages[i] != null) {
                // Glide shows the placeholder while loading and the error drawable if the download
                // fails, and ties the request to this activity's lifecycle.
                Glide.with(Allwork.this)
                        .load(imageUrls[i])
                        .error(R.drawable.broke)
                        .placeholder(R.drawable.lodim)
                        .into(bookImages[i]);
            }
        }

        // Check which layout was requested
        String whichLayout = getIntent().getStringExtra("which_layout");



        // Determine which layout should be visible
        if ("m1".equals(whichLayout)) {
            // Calling equals on the literal keeps a missing extra from throwing; a null or
            // unrecognised value leaves every group hidden.
            class1Layout.setVisibility(View.VISIBLE);
        }
        else if ("m2".equals(whichLayout)) {
            class2Layout.setVisibility(View.VISIBLE);
        }
        else if ("m3".equals(whichLayout)) {
            class3Layout.setVisibility(View.VISIBLE);
        }
        else if ("m4".equals(whichLayout)) {
            class4Layout.setVisibility(View.VISIBLE);
        }else if ("m5".equals(whichLayout)) {
            class5Layout.setVisibility(View.VISIBLE);
            }
        // EdgeToEdge lets content draw under the system bars, so padding the root by their insets
        // keeps the cards clear of them; returning the insets unchanged passes them on to child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
}
