/*
 * Shows an activity with three hidden groups of subject cards, reveals the one group named by the
 * "which_layout" Intent extra, and opens a PDF viewer when a card is tapped. Each tap goes through
 * handleClick, which disables the tapped card, raises a click counter kept in SharedPreferences,
 * and on every sixth tap shows an interstitial ad first when one has loaded, starting Pdfview from
 * the ad's dismissal or failure callback. The ad is loaded asynchronously into mInterstitialAd in
 * onCreate and reloaded after each shown ad. onResume re-enables every card collected by
 * addCardsToList, so onCreate must fill that list only after all cards are looked up.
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
import android.widget.ScrollView;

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

public class Allwork_one extends AppCompatActivity {
    /**
     * Preference file and key under which clickCount survives across launches; onCreate reads and
     * handleClick writes the same pair, so renaming either restarts the count at 0.
     */
    private static final String PREF_NAME = "ClickPrefsOne";
    private static final String CLICK_KEY = "clickCount";
    /**
     * Holds the most recently loaded interstitial, or null before the first load finishes or after
     * a load fails; handleClick shows it only when non-null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Counts taps across all cards together; onCreate replaces this 0 with the stored value, so ad
     * spacing continues across restarts.
     */
    private int clickCount = 0;
    RelativeLayout main;
    LinearLayout m6,m7,m8;
    GridLayout gl6,gl7,gl8;
    ScrollView scrollcls6,scrollcls7,scrollcls8;
    CardView cn6,ce6,ceg6,cg6,cbn6,cit6,cct6,csj6,
            aaa2,aaa3,aaa4,aaa5,aaa6,aaa7,aaa9,aaa11,
            ccc2,ccc3,ccc4,ccc5,ccc6,ccc7,ccc9,ccc11;

    /**
     * Gathers all 24 cards so onResume can re-enable them in one loop; the order of the list has
     * no effect.
     */
    List<CardView> allCardButtons = new ArrayList<>();

    /**
     * Must run after the findViewById calls in onCreate: adding the fields earlier would store
     * nulls, and enableAllCardButtons would then throw on the first null entry.
     */
    private void addCardsToList() {
        allCardButtons.add(cn6); // ক্লাস ৬
        allCardButtons.add(ce6);
        allCardButtons.add(ceg6);
        allCardButtons.add(cg6);
        allCardButtons.add(cbn6);
        allCardButtons.add(cit6);
        allCardButtons.add(cct6);
        allCardButtons.add(csj6);

        allCardButtons.add(aaa2); // ক্লাস ৭
        allCardButtons.add(aaa3);
        allCardButtons.add(aaa4);
        allCardButtons.add(aaa5);
        allCardButtons.add(aaa6);
        allCardButtons.add(aaa7);
        allCardButtons.add(aaa9);
        allCardButtons.add(aaa11);

        allCardButtons.add(ccc2); // ক্লাস ৮
        allCardButtons.add(ccc3);
        allCardButtons.add(ccc4);
        allCardButtons.add(ccc5);
        allCardButtons.add(ccc6);
        allCardButtons.add(ccc7);
        allCardButtons.add(ccc9);
        allCardButtons.add(ccc11);
    }

    /**
     * Undoes the setEnabled(false) done in handleClick; a card left out of allCardButtons would
     * stay disabled after the user comes back.
     */
    private void enableAllCardButtons() {
        for (CardView cardView : allCardButtons) {
            cardView.setEnabled(true);
        }
    }

    /**
     * Worked example: stored count 11, tap gives clickCount 12 and 12 % 6 == 0; if an ad has
     * loaded it is shown and Pdfview starts only after the ad closes or fails, otherwise Pdfview
     * starts at once. At 12 with no ad, the next ad chance is at 18, since the check is not
     * repeated on the following tap.
     */
    private void handleClick(String pdfUrl, CardView cardView) {
        // একাধিক ক্লিক আটকাতে কার্ডটি নিষ্ক্রিয় করা হলো
        cardView.setEnabled(false);

        // ১. ক্লিকের সংখ্যা এক বাড়ানো
        clickCount++;

        // ২. SharedPreferences এ নতুন সংখ্যাটি সেভ করা
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        // The count is written on every tap, not only on ad taps, so the six-tap rhythm is kept
        // even if the app closes between taps.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(CLICK_KEY, clickCount);
        // apply writes in the background, so saving does not block the tap; onCreate reads the
        // value back on the next launch.
        editor.apply();

        // ৩. চেক করা, ৬টি ক্লিক পূর্ণ হয়েছে কিনা এবং অ্যাড প্রদর্শনের জন্য প্রস্তুত কিনা
        if (clickCount % 6 == 0 && mInterstitialAd != null) {
            // The callback is attached before show so that both outcomes lead to the viewer;
            // Pdfview.assetName is assigned at callback time from the captured pdfUrl.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // অ্যাড বন্ধ হলে পরবর্তী Activity এ যাবে
                    Pdfview.assetName = pdfUrl;
                    startActivity(new Intent(Allwork_one.this, Pdfview.class));
                    // The new load replaces mInterstitialAd only when it completes; until then the
                    // field still refers to the ad just shown.
                    loadInterstitialAd(); // পরবর্তী ক্লিকের জন্য অ্যাড লোড করা
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // অ্যাড দেখাতে ব্যর্থ হলে
                    Pdfview.assetName = pdfUrl;
                    startActivity(new Intent(Allwork_one.this, Pdfview.class));
                    loadInterstitialAd();
                }
            });
            mInterstitialAd.show(this);
        } else {
            // ৪. যদি ৬ সংখ্যা পূর্ণ না হয় বা অ্যাড লোড না হয়
            Pdfview.assetName = pdfUrl;
            // The static field is set before the Intent is started; the Intent itself carries no
            // extra.
            startActivity(new Intent(this, Pdfview.class));
        }
    }

    // --------------------------
    // onCreate মেথড
    // --------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawing goes under the system bars; the insets listener at the end of onCreate adds
        // matching padding to main so content is not hidden behind them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_allworkone);

        // Initialization is started before the first load; both finish asynchronously, so
        // mInterstitialAd is still null right after loadInterstitialAd returns.
        MobileAds.initialize(this, new AdInitListener(1));
        loadInterstitialAd();

        // SharedPreferences থেকে বর্তমান ক্লিকের সংখ্যা লোড করা
        SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        // Defaults to 0 when nothing has been saved yet, such as on first launch.
        clickCount = prefs.getInt(CLICK_KEY, 0);

        // ===== findViewById =====
        main = findViewById(R.id.main);

        m6 = findViewById(R.id.m6);
        m7 = findViewById(R.id.m7);
        m8 = findViewById(R.id.m8);

        gl6 = findViewById(R.id.gl6);
        gl7 = findViewById(R.id.gl7);
        gl8 = findViewById(R.id.gl8);

        scrollcls6 = findViewById(R.id.scrollcls6);
        scrollcls7 = findViewById(R.id.scrollcls7);
        scrollcls8 = findViewById(R.id.scrollcls8);

        cn6 = findViewById(R.id.cn6);
        ce6 = findViewById(R.id.ce6);
        ceg6 = findViewById(R.id.ceg6);
        cg6 = findViewById(R.id.cg6);
        cbn6 = findViewById(R.id.cbn6);
        cit6 = findViewById(R.id.cit6);
        cct6 = findViewById(R.id.cct6);
        csj6 = findViewById(R.id.csj6);

        aaa2 = findViewById(R.id.aaa2);
        aaa3 = findViewById(R.id.aaa3);
        aaa4 = findViewById(R.id.aaa4);
        aaa5 = findViewById(R.id.aaa5);
        aaa6 = findViewById(R.id.aaa6);
        aaa7 = findViewById(R.id.aaa7);
        aaa9 = findViewById(R.id.aaa9);
        aaa11 = findViewById(R.id.aaa11);

        ccc2 = findViewById(R.id.ccc2);
        ccc3 = findViewById(R.id.ccc3);
        ccc4 = findViewById(R.id.ccc4);
        ccc5 = findViewById(R.id.ccc5);
        ccc6 = findViewById(R.id.ccc6);
        ccc7 = findViewById(R.id.ccc7);
        ccc9 = findViewById(R.id.ccc9);
        ccc11 = findViewById(R.id.ccc11);

        // ===== List এ add =====
        addCardsToList();

        // ===== Click Listener =====
        cn6.setOnClickListener(new AllworkOneClickListener(this, 1));
        // The integer given to each AllworkOneClickListener does not follow card order (for
        // example aaa3 gets 9 and ccc4 gets 0), so each pairing has to be read one by one when
        // changing it.
        ce6.setOnClickListener(new AllworkOneClickListener(this, 7));
        ceg6.setOnClickListener(new AllworkOneClickListener(this, 8));
        cg6.setOnClickListener(new AllworkOneClickListener(this, 10));
        cbn6.setOnClickListener(new AllworkOneClickListener(this, 11));
        cit6.setOnClickListener(new AllworkOneClickListener(this, 12));
        cct6.setOnClickListener(new AllworkOneClickListener(this, 13));
        csj6.setOnClickListener(new AllworkOneClickListener(this, 14));

        aaa2.setOnClickListener(new AllworkOneClickListener(this, 15));
        aaa3.setOnClickListener(new AllworkOneClickListener(this, 9));
        aaa4.setOnClickListener(new AllworkOneClickListener(this, 16));
        aaa5.setOnClickListener(new AllworkOneClickListener(this, 17));
        aaa6.setOnClickListener(new AllworkOneClickListener(this, 18));
        aaa7.setOnClickListener(new AllworkOneClickListener(this, 19));
        aaa9.setOnClickListener(new AllworkOneClickListener(this, 20));
        aaa11.setOnClickListener(new AllworkOneClickListener(this, 21));

        ccc2.setOnClickListener(new AllworkOneClickListener(this, 22));
        ccc3.setOnClickListener(new AllworkOneClickListener(this, 23));
        ccc4.setOnClickListener(new AllworkOneClickListener(this, 0));
        ccc5.setOnClickListener(new AllworkOneClickListener(this, 2));
        ccc6.setOnClickListener(new AllworkOneClickListener(this, 3));
        ccc7.setOnClickListener(new AllworkOneClickListener(this, 4));
        ccc9.setOnClickListener(new AllworkOneClickListener(this, 5));
        ccc11.setOnClickListener(new AllworkOneClickListener(this, 6));

        // All three groups start hidden; the which_layout check further down shows at most one of
        // them.
        m6.setVisibility(View.GONE);
        m7.setVisibility(View.GONE);
        m8.setVisibility(View.GONE);

// 24টি ImageView
        ImageView[] images = {
                // C8 (৮টি)
                findViewById(R.id.c8img1), findViewById(R.id.c8img2),
                findViewById(R.id.c8img3), findViewById(R.id.c8img4),
                findViewById(R.id.c8img5), findViewById(R.id.c8img6),
                findViewById(R.id.c8img7), findViewById(R.id.c8img8),
                // C7 (৮টি)
                findViewById(R.id.c7img1), findViewById(R.id.c7img2),
                findViewById(R.id.c7img3), findViewById(R.id.c7img4),
                findViewById(R.id.c7img5), findViewById(R.id.c7img6),
                findViewById(R.id.c7img7), findViewById(R.id.c7img8),
                // C6 (৮টি)
                findViewById(R.id.c6img1), findViewById(R.id.c6img2),
                findViewById(R.id.c6img3), findViewById(R.id.c6img4),
                findViewById(R.id.c6img5), findViewById(R.id.c6img6),
                findViewById(R.id.c6img7), findViewById(R.id.c6img8)
        };

// 24টি Glide URL
        String[] glideUrls = {
                // C8 কন্টেন্ট URL (Row 1: ৮টি)
                "https://books.example/bnimg/a1.jpg", "https://books.example/bnimg/a2.jpg",
                "https://books.example/bnimg/a3.jpg", "https://books.example/bnimg/a4.jpg",
                "https://books.example/bnimg/a5.jpg", "https://books.example/bnimg/a6.jpg",
                "https://books.example/bnimg/a7.jpg", "https://books.example/bnimg/a8.jpg",
                // C7 কন্টেন্ট URL (Row 2: ৮টি)
                "https://books.example/bnimg/c1.jpg", "https://books.example/bnimg/c2.jpg",
                "https://books.example/bnimg/c3.jpg", "https://books.example/bnimg/c4.jpg",
                "https://books.example/bnimg/c5.jpg", "https://books.example/bnimg/c6.jpg",
                "https://books.example/bnimg/c7.jpg", "https://books.example/bnimg/c8.jpg",
                // C6 কন্টেন্ট URL (Row 3: ৮টি)
                "https://books.example/bnimg/d1.jpg", "https://books.example/bnimg/d2.jpg",
                "https://books.example/bnimg/d3.jpg", "https://books.example/bnimg/d4.jpg",
                "https://books.example/bnimg/d5.jpg", "https://books.example/bnimg/d6.jpg",
                "https://books.example/bnimg/d7.jpg", "https://books.example/bnimg/d8.jpg"
        };

        // The min keeps the loop inside both arrays if their lengths ever differ; both hold 24, so
        // images and URLs pair by index, the first eight image slots taking the first eight URLs,
        // and so on.
        int limit = Math.min(images.length, glideUrls.length);

        for (int i = 0; i < limit; i++) {
            // Skips a slot whose id was not found in the layout, since there is no view to load
            // into.
            if (images[i] != null) {
                // Glide loads asynchronously, showing lodim while the image downloads and broke if
                // the load fails.
                Glide.with(this)
                        .load(glideUrls[i])
                        .placeholder(R.drawable.lodim)
                        .error(R.drawable.broke)
                        .into(images[i]);
            }
        }

        // ===== setVisibility সব GONE করার পর, Intent থেকে যে লেআউটটা আসলে দেখাবে =====
        String whichLayout = getIntent().getStringExtra("which_layout");

        // Calling equals on the constant keeps a missing extra (null) from throwing; null or any
        // other value leaves all three groups hidden.
        if ("m6".equals(whichLayout)) {
            m6.setVisibility(View.VISIBLE);
        } else if ("m7".equals(whichLayout)) {
            m7.setVisibility(View.VISIBLE);
        } else if ("m8".equals(whichLayout)) {
            m8.setVisibility(View.VISIBLE);
        }

        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding by the system-bar insets offsets the edge-to-edge drawing; returning the
            // insets unconsumed still lets child views receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    @Override
    public void onResume() {
        // Runs after onCreate and again each time the user returns from Pdfview or the ad,
        // re-enabling cards that handleClick disabled.
        super.onResume();

        // Pdfview থেকে ফেরার সময় কার্ড enable + click off তোলার জন্য এখানে কল হবে
        enableAllCardButtons();
    }

    // ===== ক্লাস ভিত্তিক পদ্ধতি =====

    // ===== ক্লাস ৬ =======
    static void openClass6Bangla1st(Allwork_one activity, View v) {
        // Each static opener passes a fixed PDF address together with its own card, so the card
        // disabled in handleClick is the one tied to that address.
        activity.handleClick("https://books.example/class6/6.bng1st.pdf", activity.cn6); // cn6 হলো ৬ষ্ঠ শ্রেণির বাংলা প্রথম পত্রের কার্ড
    }

    static void openClass6Bangla2nd(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class6/6.bngla2nd.pdf", activity.ce6); // ce6 হলো ৬ষ্ঠ শ্রেণির বাংলা দ্বিতীয় পত্রের কার্ড
    }

    static void openClass6English1st(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class6/6.eng1st.pdf", activity.ceg6);
    }

    static void openClass6English2nd(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class6/6.eng2nd.pdf", activity.cg6);
    }

    static void openClass6Math(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class6/6.math.pdf", activity.cbn6);
    }

    static void openClass6Biggan(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class6/6.biggan.pdf", activity.cit6);
    }

    static void openClass6Ict(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class6/6.ict.pdf", activity.cct6);
    }

    static void openClass6Somaj(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class6/6.somaj.pdf", activity.csj6);
    }

// ==== ক্লাস ৭ ====

    static void openClass7Bangla1st(Allwork_one activity, View v) {
        // Pairs each of these PDF addresses with the card field passed alongside it; swapping a
        // field here would disable a different card than the one tapped.
        activity.handleClick("https://books.example/class7/7bng1st.pdf", activity.aaa2);
    }

    static void openClass7Bangla2nd(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class7/7bng2nd.pdf", activity.aaa3);
    }

    static void openClass7English1st(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class7/7eng1st.pdf", activity.aaa4);
    }

    static void openClass7English2nd(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class7/7eng2nd.pdf", activity.aaa5);
    }

    static void openClass7Math(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class7/7math.pdf", activity.aaa6);
    }

    static void openClass7Biggan(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class7/7biggan.pdf", activity.aaa7);
    }

    static void openClass7Ict(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class7/7ict.pdf", activity.aaa9);
    }

    static void openClass7Somaj(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class7/7somaj.pdf", activity.aaa11);
    }

// ==== ক্লাস ৮ ====

    static void openClass8Bangla1st(Allwork_one activity, View v) {
        // Same pairing for the ccc cards; every field passed here is also in allCardButtons, so
        // onResume re-enables it.
        activity.handleClick("https://books.example/class8/8.bangla1st.pdf", activity.ccc2);
    }

    static void openClass8Bangla2nd(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class8/8.bangla2nd.pdf", activity.ccc3);
    }

    static void openClass8English1st(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class8/8.english1st.pdf", activity.ccc4);
    }

    static void openClass8English2nd(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class8/8.english2nd.pdf", activity.ccc5);
    }

    static void openClass8Math(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class8/8.math.pdf", activity.ccc6);
    }

    static void openClass8Biggan(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class8/8.biggan.pdf", activity.ccc7);
    }

    static void openClass8Ict(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class8/8.ict.pdf", activity.ccc9);
    }
    static void openClass8Somaj(Allwork_one activity, View v) {
        activity.handleClick("https://books.example/class8/8.somaj.pdf", activity.ccc11);
    }

    // --------------------------
    // AdMob Interstitial Ad Loading
    // --------------------------
    private void loadInterstitialAd() {
        // Ad unit identifier used for every load request; each call to this method issues a fresh
        // request.
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: the result arrives in one of the callbacks below, which are the
        // only places that assign mInterstitialAd.
        InterstitialAd.load(
                this,
                adUnitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // 'mInterstitialAd' ভেরিয়েবলকে লোড হওয়া ইন্টারস্টেশিয়াল অ্যাড দিয়ে আপডেট করা হচ্ছে
                        Allwork_one.this.mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing on failure makes handleClick skip the ad and open the PDF
                        // directly; since loads start only in onCreate and after a shown ad, the
                        // next attempt comes when the activity is created again.
                        Allwork_one.this.mInterstitialAd = null;
                    }
                }
        );
    }

    /**
     * Takes no action on the status it receives.
     */
    static void onMobileAdsInitialized(InitializationStatus initializationStatus) {}
}
