/*
 * Opens study screens from a grid of eight class cards, putting AdMob ads in front of some taps.
 * Cards one to six open their screen directly, or after an interstitial once the persisted click
 * counter reaches two and an ad is loaded. Cards seven and eight stay dimmed with a crown until
 * the user watches a rewarded ad, which unlocks that card for five hours. onCreateView initializes
 * the SDK, opens the preferences, starts loading one interstitial and two rewarded ads, finds the
 * views, and wires listeners based on stored unlock times. The static handlers get the fragment as
 * an argument, so they share its fields with the ad callbacks.
 */
package com.evdarix.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class ClassFragment extends Fragment {

    // ---- Interstitial ad ----
    private static final String PREF_NAME = "clickPrefs";
    /**
     * Preference key for the tap counter; it is stored, so the count survives leaving the screen
     * and restarting the app.
     */
    private static final String CLICK_COUNT_KEY = "inter_click_count";
    /**
     * Assigned in onCreateView before any listener is wired, so every handler and every
     * isClassUnlocked call can rely on it being set.
     */
    private SharedPreferences prefs;
    /**
     * Holds an interstitial only between a successful load and the moment it is shown; null means
     * no ad is ready, and the tap then opens its screen directly.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Remembers the card tag while the interstitial is on screen, so the dismiss or failure
     * callback can open the card that was tapped.
     */
    private String pendingLayoutName = null;
    /**
     * True from the moment a rewarded ad starts until it is dismissed, fails or grants the reward;
     * while set, taps on cards one to six only show a toast.
     */
    private boolean isRewardAdShowing = false;


    // ---- Rewarded ads ----
    private RewardedAd mRewardedAd7, mRewardedAd8;
    /**
     * Keys under which the time of the last reward for class seven or eight is stored, in epoch
     * milliseconds.
     */
    private static final String UNLOCKED_TIME_7 = "class7_unlock_time";
    private static final String UNLOCKED_TIME_8 = "class8_unlock_time";
    /**
     * 5 × 60 × 60 × 1000 = 18,000,000 ms.
     */
    private static final long UNLOCK_DURATION_MILLIS = 5L * 60L * 60L * 1000L; // 5 hours in milliseconds




    CardView class1, class2, class3, class4, class5, class6, class7, class8;
    ShimmerFrameLayout shimmerCrown7, shimmerCrown8;
    ImageView crown7, crown8;
    TextView premiumText7, premiumText8;


    /**
     * With no stored key the default 0 makes the elapsed time huge, so the class counts as locked.
     * Example: unlocked at T and checked at T + 4 h gives 14,400,000 < 18,000,000, so it is
     * unlocked; at exactly T + 5 h the strict comparison makes it locked again.
     */
    private boolean isClassUnlocked(String key) {
        long lastUnlockedTime = prefs.getLong(key, 0);
        long now = System.currentTimeMillis();
        return (now - lastUnlockedTime) < UNLOCK_DURATION_MILLIS;
    }



    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // Inflate the fragment layout
        View view = inflater.inflate(AppResources.layout.fragment_class, container, false);

        // ---- Initialize the ads SDK ----
        MobileAds.initialize(requireContext(), new AdInitListener(2));

        // This must run before the isClassUnlocked checks below and before any card tap, because
        // both read prefs.
        prefs = requireActivity().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // ---- Interstitial ad ----
        loadInterstitialAd();

        // ---- Rewarded ads ----
        loadRewardAd7();
        // Each rewarded ad is cached in its own field, so classes seven and eight can each have
        // one ready at the same time.
        loadRewardAd8();

        // ---- Initialize all card views ----
        class1 = view.findViewById(AppResources.id.class1);
        class2 = view.findViewById(AppResources.id.class2);
        class3 = view.findViewById(AppResources.id.class3);
        class4 = view.findViewById(AppResources.id.class4);
        class5 = view.findViewById(AppResources.id.class5);
        class6 = view.findViewById(AppResources.id.class6);
        class7 = view.findViewById(AppResources.id.class7);
        class8 = view.findViewById(AppResources.id.class8);

        // The crown, shimmer and premium-text views must be found before lockClass7/8 or
        // unlockClass7/8 run, because those methods change their visibility.
        crown7 = view.findViewById(AppResources.id.crown7);
        shimmerCrown7 = view.findViewById(AppResources.id.shimmerCrown7);
        shimmerCrown8 = view.findViewById(AppResources.id.shimmerCrown8);
        crown8 = view.findViewById(AppResources.id.crown8);

        premiumText7 = view.findViewById(AppResources.id.premiumText7);
        premiumText8 = view.findViewById(AppResources.id.premiumText8);

        // Cards that may show an interstitial ad
        setupCardClickWithInterstitial(class1, "m1");
        setupCardClickWithInterstitial(class2, "m2");
        setupCardClickWithInterstitial(class3, "m3");
        setupCardClickWithInterstitial(class4, "m4");
        setupCardClickWithInterstitial(class5, "m5");
        setupCardClickWithInterstitial(class6, "m6");


        // The lock state is recomputed each time the view is created, so an unlock that has run
        // out shows the lock again on the next visit.
        if (isClassUnlocked(UNLOCKED_TIME_7)) {
            unlockClass7();
        } else {
            lockClass7();
        }

        if (isClassUnlocked(UNLOCKED_TIME_8)) {
            unlockClass8();
        } else {
            lockClass8();
        }

        // Return the inflated view
        return view;
    }


    /**
     * Receives the SDK's initialization status; it does nothing, so ads are loaded without waiting
     * for initialization to finish.
     */
    static void onAdsInitialized(InitializationStatus status) {
    }

    // ===== Interstitial ad functions ======

        // Load Admob
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // A result arrives only through the callback, so mInterstitialAd stays null until
        // onAdLoaded runs.
        InterstitialAd.load(requireContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the field on failure makes later taps open their screen
                        // directly instead of trying to show an ad.
                        mInterstitialAd = null;
                    }
                });
    }

        // Set onclick() with Ad
    private void setupCardClickWithInterstitial(CardView card, String layoutName) {
        // Every card wired here uses the same listener type; only the tag differs, and that tag
        // later picks the target activity.
        card.setOnClickListener(new FragmentClickListener(0, this, layoutName));
    }

    /**
     * Taps one to six come here. The counter goes up on every allowed tap. Example: first tap
     * gives 1 and the screen opens directly; second tap gives 2 and the ad shows if loaded. If no
     * ad is loaded the count keeps growing (3, 4, …), so every later tap checks for an ad again
     * until one is shown.
     */
    static void onInterstitialCardClicked(ClassFragment f, String tag, View v) {
        if (f.isRewardAdShowing) {
            Toast.makeText(f.requireContext(), "Please wait for the ad to finish.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The counter is read and written through prefs, not a field, so it is shared with every
        // other instance that uses the same preference file.
        int clickCount = f.prefs.getInt(CLICK_COUNT_KEY, 0) + 1;
        f.prefs.edit().putInt(CLICK_COUNT_KEY, clickCount).apply();

        if (clickCount >= 2 && f.mInterstitialAd != null) {
            // The tag is stored because the callbacks below run after this method returns.
            f.pendingLayoutName = tag;
            f.mInterstitialAd.show(f.requireActivity());

            f.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // A shown interstitial cannot be reused, so the field is cleared and the next
                    // tap goes straight through until the reload in the dismiss or failure
                    // callback finishes.
                    f.mInterstitialAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // The screen opens only after the ad closes; the counter is reset to 0 so two
                    // more taps are needed before the next ad.
                    f.openTargetActivity(f.pendingLayoutName);
                    f.prefs.edit().putInt(CLICK_COUNT_KEY, 0).apply(); // Reset counter
                    f.loadInterstitialAd(); // Reload ad for next time
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // When showing fails, the user still reaches the chosen screen and the cycle
                    // restarts the same way it does after a dismissal.
                    f.openTargetActivity(f.pendingLayoutName);
                    f.prefs.edit().putInt(CLICK_COUNT_KEY, 0).apply(); // Reset even on error
                    f.loadInterstitialAd();
                }
            });
        } else {
            // Directly open activity without ad
            f.openTargetActivity(tag);
        }
    }


    // Open the activity for the given layout
    private void openTargetActivity(String name) {
        // Tags m6, m7 and m8 go to Allwork_one and every other tag goes to Allwork. Card six uses
        // the interstitial path but still lands on Allwork_one.
        Class<?> targetActivity = (name.equals("m6") || name.equals("m7") || name.equals("m8"))
                ? Allwork_one.class
                : Allwork.class;

        Intent intent = new Intent(requireActivity(), targetActivity);
        // The receiving activity reads the tag from the "which_layout" extra.
        intent.putExtra("which_layout", name);
        startActivity(intent);
    }

        //  For Direct onclick() fragment
    private void setupCardClickDirect(CardView card, String layoutName) {
        // setOnClickListener replaces any listener already on the card, so calling this on a
        // locked card swaps out its lock listener.
        card.setOnClickListener(new FragmentClickListener(1, this, layoutName));
    }

    /**
     * Used only for unlocked cards seven and eight: it always opens Allwork_one, with no counter
     * and no interstitial.
     */
    static void onDirectCardClicked(ClassFragment f, String tag, View v) {
        Intent intent = new Intent(f.requireActivity(), Allwork_one.class);
        intent.putExtra("which_layout", tag);
        f.startActivity(intent);
    }


    // ===== Rewarded ad functions ======

        //Load Admob
    private void loadRewardAd7(){
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(requireContext(), "YOUR_REWARDED_AD_UNIT_ID", adRequest,
                new RewardedAdLoadCallback(){
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        // Ads seven and eight load the same way but are stored in separate fields,
                        // so showing one leaves the other cached.
                        mRewardedAd7 = rewardedAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mRewardedAd7 = null;
                    }
                });
    }

    private void loadRewardAd8(){
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(requireContext(), "YOUR_REWARDED_AD_UNIT_ID", adRequest,
                new RewardedAdLoadCallback(){
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd8 = rewardedAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mRewardedAd8 = null;
                    }
                });
    }

        //Show Admob Ad
    private void showRewardAd7() {
        // Shows the ad only if one is loaded and no other rewarded ad is running, so two reward
        // flows cannot overlap.
        if (mRewardedAd7 != null && !isRewardAdShowing) {
            isRewardAdShowing = true;

            // The reward listener is created per show; the class is unlocked only when it fires,
            // not when the ad closes.
            mRewardedAd7.show(requireActivity(), new RewardListener(this, 1));

            mRewardedAd7.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // A new ad is requested after each dismissal so the button works again next
                    // time, and the busy flag is cleared whether or not a reward was earned.
                    loadRewardAd7();
                    isRewardAdShowing = false;
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    loadRewardAd7();
                    isRewardAdShowing = false;
                    Toast.makeText(requireContext(), "Ad failed to show.", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onAdShowedFullScreenContent() {
                    // The shown ad is dropped; until the reload finishes, another attempt shows
                    // the "not ready" toast.
                    mRewardedAd7 = null;
                }
            });
        } else {
            Toast.makeText(requireContext(), "Ad not ready, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    private void showRewardAd8() {
        // This mirrors showRewardAd7 for class eight and uses the shared isRewardAdShowing flag,
        // so a running ad for one class blocks the other.
        if (mRewardedAd8 != null && !isRewardAdShowing) {
            isRewardAdShowing = true;

            mRewardedAd8.show(requireActivity(), new RewardListener(this, 0));

            mRewardedAd8.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    loadRewardAd8();
                    isRewardAdShowing = false;

                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    loadRewardAd8();
                    isRewardAdShowing = false;
                    Toast.makeText(requireContext(), "Ad failed to show.", Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onAdShowedFullScreenContent() {
                    mRewardedAd8 = null;
                }
            });
        } else {
            Toast.makeText(requireContext(), "Ad not ready, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    // Helpers after completing video
    static void onRewardEarned7(ClassFragment f, RewardItem rewardItem) {
        // Stores the reward time; isClassUnlocked measures the five-hour window from it when the
        // view is next created.
        f.prefs.edit().putLong(UNLOCKED_TIME_7, System.currentTimeMillis()).apply();
        f.unlockClass7();
        Toast.makeText(f.requireContext(), "unlocked" , Toast.LENGTH_SHORT).show();
        // The busy flag is cleared here as well as on dismissal, so card taps are accepted again
        // as soon as the reward is granted.
        f.isRewardAdShowing = false;
    }

    static void onRewardEarned8(ClassFragment f, RewardItem rewardItem) {
        f.prefs.edit().putLong(UNLOCKED_TIME_8, System.currentTimeMillis()).apply();
        f.unlockClass8();
        Toast.makeText(f.requireContext(), "unlocked", Toast.LENGTH_SHORT).show();
        f.isRewardAdShowing = false;
    }


        //Unlock Tasks
    private void unlockClass7() {
        // Full alpha and hidden crown and label undo lockClass7's look; setupCardClickDirect then
        // replaces the lock listener.
        class7.setEnabled(true);
        class7.setAlpha(1f);
        crown7.setVisibility(View.GONE);
        premiumText7.setVisibility(View.GONE);
        setupCardClickDirect(class7, "m7");
    }

    private void unlockClass8() {
        class8.setEnabled(true);
        class8.setAlpha(1f);
        crown8.setVisibility(View.GONE);
        premiumText8.setVisibility(View.GONE);
        setupCardClickDirect(class8, "m8");
    }


                        //        Unlock Dialog
    private void showRewardAdConfirmationDialog(int classNumber) {
        // Inflated with no parent because the AlertDialog supplies its own container for the view.
        View dialogView = LayoutInflater.from(requireContext()).inflate(AppResources.layout.custom_unlock_dialog, null);

        // Not cancelable, so a back press or a tap outside does nothing; only the two buttons
        // close it.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setCancelable(false)
                .create();

        dialogView.findViewById(AppResources.id.dialog_watch_ad).setOnClickListener(v -> {
            dialog.dismiss();
            // Any class number other than 7 or 8 just closes the dialog without showing an ad.
            if (classNumber == 7) showRewardAd7();
            else if (classNumber == 8) showRewardAd8();
        });

        // The cancel listener is given the dialog it has to close.
        dialogView.findViewById(AppResources.id.dialog_cancel).setOnClickListener(new ObjectClickListener(dialog, 0));

        dialog.show();
    }

    /**
     * Takes the dialog explicitly because it is static and holds no reference to it.
     */
    static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

        //Lock Tasks
    private void lockClass7() {
        shimmerCrown7.setVisibility(View.VISIBLE);
        shimmerCrown7.startShimmer();

        crown7.setImageResource(AppResources.drawable.crown_glow);

        // The card stays enabled while dimmed so taps still reach the listener that opens the
        // unlock dialog.
        class7.setEnabled(true);
        class7.setAlpha(0.5f);
        crown7.setVisibility(View.VISIBLE);
        premiumText7.setVisibility(View.VISIBLE);

        class7.setOnClickListener(new ClassFragmentClickListener(this, 1));
    }

    /**
     * A tap on locked class seven opens the dialog for class 7.
     */
    static void onClass7LockClicked(ClassFragment f, View v) {
        f.showRewardAdConfirmationDialog(7);
    }

    /**
     * This mirrors lockClass7 for class eight: shimmer crown, half alpha, premium text, and a tap
     * listener that leads to the unlock dialog.
     */
    private void lockClass8() {
        shimmerCrown8.startShimmer();
        shimmerCrown8.setVisibility(View.VISIBLE);
        crown8.setImageResource(AppResources.drawable.crown_glow);

        class8.setEnabled(true);
        class8.setAlpha(0.5f);
        crown8.setVisibility(View.VISIBLE);
        premiumText8.setVisibility(View.VISIBLE);

        class8.setOnClickListener(new ClassFragmentClickListener(this, 0));
    }

    /**
     * A tap on locked class eight opens the dialog for class 8.
     */
    static void onClass8LockClicked(ClassFragment f, View v) {
        f.showRewardAdConfirmationDialog(8);
    }





}
