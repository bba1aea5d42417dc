/*
 * Builds the home screen: a horizontally auto-scrolling shelf of cover images loaded with Glide,
 * book cards that open PDF URLs, and one group card that stays locked until a rewarded ad is
 * watched. Book taps go through onBookClick, which keeps a persisted tap count and puts an
 * interstitial ad in front of every sixth open before openPdf hands the URL to Pdfview. The group
 * card's state comes from an unlock timestamp in SharedPreferences, written by onRewardEarned and
 * compared against a five-hour window. A main-thread Handler drives the scroll loop in
 * HomePageAdapter, and touches, onPause and onResume stop and restart it through the isScrolling
 * flag.
 */
package com.evdarix.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.TimeUnit;

public class HomeFragment extends Fragment {
    private InterstitialAd mInterstitialAd;
    /**
     * Store named AppPrefs, used here only for the click_count key, which is read in onCreateView
     * and written on every book tap.
     */
    private SharedPreferences preferences;
    /**
     * Taps since the last interstitial slot, between 0 and 5 after each onBookClick returns; it is
     * restored from preferences so the count survives restarts.
     */
    private int clickCount = 0;
    /**
     * Loaded rewarded ad, or null while loading, after a failed load and from the moment it starts
     * showing, so each loaded ad is shown at most once.
     */
    private RewardedAd mRewardedAd;
    /**
     * Store named by PREF_NAME that holds the unlock timestamp, kept in a separate file from
     * preferences.
     */
    public SharedPreferences prefs;
    private static final String PREF_NAME = "clickPrefs";
    private static final String UNLOCKED_Groupsub = "groupsub_unlock_time";
    /**
     * 5 hours is 18,000,000 ms; once that much time has passed since the stored reward time, the
     * card counts as locked again.
     */
    private static final long UNLOCK_DURATION_MILLIS = TimeUnit.HOURS.toMillis(5);
    private HorizontalScrollView horizontalScrollView;
    /**
     * Bound to the main looper so every scroll step runs on the UI thread and may touch views;
     * stopAutoScroll clears everything queued on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The live scroll loop; scrollToStart reposts this same instance after the end-of-shelf pause.
     */
    private Runnable autoScrollRunnable;
    /**
     * Set before showing and cleared on dismiss, on failure or on reward, so repeated taps cannot
     * start a second rewarded ad.
     */
    private boolean isRewardAdShowing = false;
    /**
     * Pixels advanced per 50 ms step, which gives 40 px per second at a value of 2.
     */
    private int scrollSpeed = 2;
    /**
     * Loop gate: the runnable reposts itself only while this is true, and startAutoScroll returns
     * early while it is true, so a second call cannot add a parallel loop.
     */
    private boolean isScrolling = false;
    /**
     * Kept as a field so the cancel listener, dismissRewardDialog and onDestroyView all close the
     * same dialog.
     */
    private AlertDialog rewardAdDialog;
    LinearLayout dimContent;
    LinearLayout hbook1;

    LinearLayout groupsub;
    LinearLayout hb1, hb2, hb3, hb4, hb5, hb6, hb7, hb8, hb9, hb10, hb11, hb12, hb13;
    LinearLayout sb1, sb3, sb4, sb5, sb2;
    ImageView crown9, lock9;
    TextView premiumText9;
    ScrollView scrollView;
    ShimmerFrameLayout shimmerCrown9;

    private AdView mAdView;

    private void goToTargetActivity() {
        Intent intent = new Intent(getContext(), Hscgroup.class);
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The tap count is read before any listener is attached, so the first tap continues from
        // the stored value.
        preferences = requireActivity().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        clickCount = preferences.getInt("click_count", 0);
        prefs = requireActivity().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        hbook1 = view.findViewById(R.id.hbook1);
        groupsub = view.findViewById(R.id.groupsub);
        crown9 = view.findViewById(R.id.crown9);
        lock9 = view.findViewById(R.id.lock9);
        shimmerCrown9 = view.findViewById(R.id.shimmerCrown9);
        premiumText9 = view.findViewById(R.id.premiumText9);
        dimContent = view.findViewById(R.id.dimContent);
        scrollView = view.findViewById(R.id.scrollView);

        hb1 = view.findViewById(R.id.hb1);
        hb2 = view.findViewById(R.id.hb2);
        hb3 = view.findViewById(R.id.hb3);
        hb4 = view.findViewById(R.id.hb4);
        hb5 = view.findViewById(R.id.hb5);
        hb6 = view.findViewById(R.id.hb6);
        hb7 = view.findViewById(R.id.hb7);
        hb8 = view.findViewById(R.id.hb8);
        hb9 = view.findViewById(R.id.hb9);
        hb10 = view.findViewById(R.id.hb10);
        hb11 = view.findViewById(R.id.hb11);
        hb12 = view.findViewById(R.id.hb12);
        hb13 = view.findViewById(R.id.hb13);

        sb1 = view.findViewById(R.id.sb1);
        sb2 = view.findViewById(R.id.sb2);
        sb3 = view.findViewById(R.id.sb3);
        sb4 = view.findViewById(R.id.sb4);
        sb5 = view.findViewById(R.id.sb5);

        // The i-th view pairs with the i-th URL; both arrays hold 19 entries and must stay in the
        // same order.
        ImageView[] bookViews = {
                view.findViewById(R.id.s9), view.findViewById(R.id.s10), view.findViewById(R.id.s11),
                view.findViewById(R.id.s12), view.findViewById(R.id.s13), view.findViewById(R.id.x1),
                view.findViewById(R.id.x2), view.findViewById(R.id.x3), view.findViewById(R.id.x4),
                view.findViewById(R.id.x5), view.findViewById(R.id.x6), view.findViewById(R.id.x7),
                view.findViewById(R.id.x8), view.findViewById(R.id.x9), view.findViewById(R.id.x10),
                view.findViewById(R.id.x11), view.findViewById(R.id.x12), view.findViewById(R.id.x13),
                view.findViewById(R.id.x14)
        };
        String[] imageUrls = {
                "https://library.example/bnimg/s9.jpg", "https://library.example/bnimg/s10.jpg", "https://library.example/bnimg/s11.jpg",
                "https://library.example/bnimg/s12.jpg", "https://library.example/bnimg/s13.jpg", "https://library.example/bnimg/x1.jpg",
                "https://library.example/bnimg/x2.jpg", "https://library.example/bnimg/x3.jpg", "https://library.example/bnimg/x4.jpg",
                "https://library.example/bnimg/x5.jpg", "https://library.example/bnimg/x6.jpg", "https://library.example/bnimg/x7.jpg",
                "https://library.example/bnimg/x8.jpg", "https://library.example/bnimg/x9.jpg", "https://library.example/bnimg/x10.jpg",
                "https://library.example/bnimg/x11.jpg", "https://library.example/bnimg/x12.jpg", "https://library.example/bnimg/x13.jpg",
                "https://library.example/bnimg/x14.jpg"
        };

        // Math.min stops at the shorter array if the lengths ever differ, and a null view, meaning
        // an id not found in this layout, is skipped rather than passed to Glide.
        for (int i = 0, length = Math.min(bookViews.length, imageUrls.length); i < length; i++) {
            if (bookViews[i] != null) {
                // Each cover is cropped to fill its view, shows lodim while loading, and shows
                // broke if the request fails.
                Glide.with(requireContext())
                        .load(imageUrls[i])
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.lodim)
                                .error(R.drawable.broke)
                                                        ).into(bookViews[i]);
            }
        }
        new Thread(new ObjectRunnable(this, 1)).start();
        // Both full-screen ads are requested up front, so one may be ready by the sixth tap or by
        // the time the unlock dialog is confirmed.
        loadInterstitialAd();
        loadRewardAd();
        mAdView = view.findViewById(R.id.adView);

        // Ad Load

        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is paused, resumed and destroyed in the lifecycle methods below.
        mAdView.loadAd(adRequest);

        // One shared listener instance serves every book card; the tapped view's id later decides
        // which PDF opens.
        View.OnClickListener onClickListener = new HomeFragmentClickListener(this, 1);

        // Touch Listener
        horizontalScrollView = view.findViewById(R.id.horizontalScrollView);
        // Returning false leaves the touch to the scroll view, so the user can still drag the
        // shelf while the loop is held.
        horizontalScrollView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    stopAutoScroll();  // Stop the scroll when the user touches or moves
                    break;
                // Lifting the finger restarts the loop from wherever the user left the shelf, not
                // from the start.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startAutoScroll();  // Start the auto scroll again when the user lifts their finger
                    break;
            }
            return false;
        });

        // Start auto scroll initially
        startAutoScroll();

        // Set click listeners

        hbook1.setOnClickListener(onClickListener);
        hb1.setOnClickListener(onClickListener);
        hb2.setOnClickListener(onClickListener);
        hb3.setOnClickListener(onClickListener);
        hb4.setOnClickListener(onClickListener);
        hb5.setOnClickListener(onClickListener);
        hb6.setOnClickListener(onClickListener);
        hb7.setOnClickListener(onClickListener);
        hb8.setOnClickListener(onClickListener);
        hb9.setOnClickListener(onClickListener);
        hb10.setOnClickListener(onClickListener);
        hb11.setOnClickListener(onClickListener);
        hb12.setOnClickListener(onClickListener);
        hb13.setOnClickListener(onClickListener);

        sb1.setOnClickListener(onClickListener);
        sb2.setOnClickListener(onClickListener);
        sb3.setOnClickListener(onClickListener);
        sb4.setOnClickListener(onClickListener);
        sb5.setOnClickListener(onClickListener);


        // Lock state is decided only when the view is built, so an unlock that expires while the
        // screen is open stays shown until the view is recreated.
        if (isClassUnlocked(UNLOCKED_Groupsub)) {
            unlockGroupsub();
        } else {
            lockGroupsub();
        }

        return view;

    }

    /**
     * Example: with a stored count of 5, this tap makes 6, so the count is saved, reset to 0, and
     * the interstitial plays before the PDF if one is loaded; taps that bring the count to 1
     * through 5 open the PDF at once.
     */
    static void onBookClick(HomeFragment f, View v) {
        f.clickCount++;
        // The count is written on every tap, and the reset below too, so a restart keeps the
        // every-sixth-tap rule.
        SharedPreferences.Editor editor = f.preferences.edit();
        editor.putInt("click_count", f.clickCount);
        editor.apply();

        if (f.clickCount >= 6) {
            f.clickCount = 0;
            editor.putInt("click_count", 0);
            editor.apply();
            // The ad slot is used up even when no ad is loaded, so the next interstitial waits for
            // another six taps.
            if (f.mInterstitialAd != null) {
                f.mInterstitialAd.show(f.getActivity());
                f.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The shown ad is dropped and a new one requested, since an interstitial
                        // object plays once; the PDF opens on either ending, dismissed or failed.
                        f.mInterstitialAd = null;
                        f.loadInterstitialAd();
                        f.openPdf(v.getId()); // বিজ্ঞাপন বন্ধ হলে PDF খুলুন
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        f.mInterstitialAd = null;
                        f.loadInterstitialAd();
                        f.openPdf(v.getId()); // বিজ্ঞাপন না দেখালেও PDF খুলুন
                    }
                });
            } else {
                f.openPdf(v.getId()); // বিজ্ঞাপন প্রস্তুত না হলে PDF খুলুন
            }
        } else {
            f.openPdf(v.getId()); // Interstitial Ad না দেখালেও PDF খুলুন
        }
    }

    /**
     * A missing key reads as 0, so the difference is the whole epoch time and the card stays
     * locked. Example: a reward saved 3 hours ago gives 10,800,000 < 18,000,000, which is
     * unlocked; one saved 6 hours ago gives 21,600,000, which is locked.
     */
    private boolean isClassUnlocked(String key) {
        long unlockTime = prefs.getLong(key, 0);
        long currentTime = System.currentTimeMillis();
        return currentTime - unlockTime < UNLOCK_DURATION_MILLIS;
    }



    /**
     * Puts the group card in its locked look and gives it the lock-state click listener;
     * unlockGroupsub undoes each of these steps.
     */
    private void lockGroupsub() {
        // Dims the locked card to 40% opacity; unlockGroupsub restores it to 1.
        dimContent.setAlpha(0.4f);

        lock9.setVisibility(View.VISIBLE);         // তালা দেখাবে
        crown9.setVisibility(View.VISIBLE);        // মুকুট দেখাবে
        premiumText9.setVisibility(View.VISIBLE);  // "Premium" লেখা দেখাবে

        // The crown pulses between half and full opacity, with one cycle every 2 seconds.
        Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                .setBaseAlpha(0.5F)
                .setHighlightAlpha(1F)
                .setDuration(2000)                 // প্রতি সাইকেল ২০০০ মিলিসেকেন্ড
                .build();

        shimmerCrown9.setShimmer(shimmer);
        shimmerCrown9.startShimmer();               // ✅ Shimmer চালু
        shimmerCrown9.setVisibility(View.VISIBLE);  // ✅ দেখাবে


        // Replaces any earlier listener on the card, including the one unlockGroupsub sets.
        groupsub.setOnClickListener(new HomeFragmentClickListener(this, 2));
    }

    /**
     * Maps the tapped view's id to a PDF URL through a fixed chain of comparisons; an id outside
     * the chain shows a toast and starts nothing.
     */
    private void openPdf(int id) {
        String pdfName;

        if (id == R.id.hbook1)
            pdfName = "https://library.example/SSC/SSC.MATH.pdf";
        else if (id == R.id.hb1)
            pdfName = "https://library.example/SSC/ssc.bangla1st.pdf";
        else if (id == R.id.hb2)
            pdfName = "https://library.example/SSC/ssc.bangla2nd.pdf";
        else if (id == R.id.hb3)
            pdfName = "https://library.example/SSC/ssc.english1st.pdf";
        else if (id == R.id.hb4)
            pdfName = "https://library.example/SSC/ssc.english2nd.pdf";
        else if (id == R.id.hb5)
            pdfName = "https://library.example/SSC/ssc.ict.pdf";
        else if (id == R.id.hb6)
            pdfName = "https://library.example/SSC/ssc.higherMath.pdf";
        else if (id == R.id.hb7)
            pdfName = "https://library.example/SSC/ssc.biology.pdf";
        else if (id == R.id.hb8)
            pdfName = "https://library.example/SSC/ssc.physics.pdf";
        else if (id == R.id.hb9)
            pdfName = "https://library.example/SSC/ssc.chemistry.pdf";
        else if (id == R.id.hb10)
            pdfName = "https://library.example/SSC/ssc.finance.pdf";
        else if (id == R.id.hb11)
            pdfName = "https://library.example/SSC/ssc.management.pdf";
        else if (id == R.id.hb12)
            pdfName = "https://library.example/SSC/ssc.accunting.pdf";
        else if (id == R.id.hb13)
            pdfName = "https://library.example/SSC/ssc.economics.pdf";
        else if (id == R.id.sb1)
            pdfName = "https://library.example/HSC/hsc.eng1st.pdf";
        else if (id == R.id.sb2)
            pdfName = "https://library.example/HSC/hsc.eng2nd.pdf";
        else if (id == R.id.sb3)
            pdfName = "https://library.example/HSC/hsc.bng1st.pdf";
        else if (id == R.id.sb4)
            pdfName = "https://library.example/HSC/hsc.bangla2nd.pdf";
        else if (id == R.id.sb5)
            pdfName = "https://library.example/HSC/hsc.ict.pdf";
        else {
            Toast.makeText(requireContext(), "PDF not found for this item.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The URL travels through a static field on Pdfview rather than the Intent, so it must be
        // set before startActivity and is overwritten by the next open.
        Pdfview.assetName = pdfName;
        Intent intent = new Intent(requireActivity(), Pdfview.class);
        startActivity(intent);
    }



    /**
     * The isScrolling guard lets onCreateView, onResume and touch-up all call this without
     * stacking loops; a fresh runnable is made each time and stored for scrollToStart.
     */
    private void startAutoScroll() {
        if (isScrolling) return;
        isScrolling = true;
        autoScrollRunnable = new HomePageAdapter(this);
        handler.post(autoScrollRunnable);
    }


    /**
     * The shelf's auto-scroll loop; ObjectRunnable brings it back to the start after a pause.
     */
    static final class HomePageAdapter implements Runnable {
        final HomeFragment f;

        HomePageAdapter(HomeFragment f) {
            this.f = f;
        }

        @Override
        public void run() {
            // Stopping works by flag: once isScrolling is false, the next step returns without
            // reposting, which ends the chain.
            if (f.isScrolling && f.horizontalScrollView != null) {
                int scrollX = f.horizontalScrollView.getScrollX();
                int nextScroll = scrollX + f.scrollSpeed;
                // The scroll range is content width minus viewport width. Example: 1,200 px of
                // covers in a 400 px view gives 800, reached from 0 in 400 steps of 2 px, about 20
                // seconds.
                int maxScroll = f.horizontalScrollView.getChildAt(0).getWidth() - f.horizontalScrollView.getWidth();

                // If the content is no wider than the view, maxScroll is zero or negative and the
                // first step lands here.
                if (nextScroll >= maxScroll) {
                    nextScroll = maxScroll;  // Reached the end
                    f.horizontalScrollView.smoothScrollTo(nextScroll, 0);
                    // With the flag cleared during the pause, startAutoScroll is free to begin a
                    // new loop before the pending return fires.
                    f.isScrolling = false;  // Stop scrolling
                    f.handler.postDelayed(new ObjectRunnable(this, 0), 5000);  // Wait 5 seconds
                    return;
                }

                f.horizontalScrollView.smoothScrollTo(nextScroll, 0);
                f.handler.postDelayed(this, 50);  // Smooth scrolling
            }
        }

        /**
         * Jumps back to 0 and resumes the stored loop after 1 second; it reuses
         * autoScrollRunnable, so the flag must be set here or that runnable would stop at its
         * first check.
         */
        static void scrollToStart(HomePageAdapter adapter) {
            adapter.f.horizontalScrollView.smoothScrollTo(0, 0);
            adapter.f.isScrolling = true;  // Start scrolling again after wait
            adapter.f.handler.postDelayed(adapter.f.autoScrollRunnable, 1000);  // Wait for 1 second before resuming
        }
    }

    /**
     * Leaves the scroll position where it is; only the flag and the handler queue are cleared.
     */
    private void stopAutoScroll() {
        isScrolling = false;
        if (handler != null && autoScrollRunnable != null) {
            // Also drops a pending return to the start, which would restart the scroll.
            handler.removeCallbacksAndMessages(null);
        }
    }

    // ==== CLICK HANDLING ====

    private void setupCardClickDirect(View cardView, String layoutKey) {
        // The layout key is handed to the listener; unlockGroupsub installs this for the open
        // card.
        cardView.setOnClickListener(new FragmentClickListener(2, this, layoutKey));
    }

    static void openGroupActivity(HomeFragment f, String tag, View v) {
        Intent intent = new Intent(f.requireActivity(), Hscgroup.class);
        // The tag travels to Hscgroup as the which_layout extra.
        intent.putExtra("which_layout", tag);
        f.startActivity(intent);
    }




    // ==== ADS ====

    // Reward Ad Show Method
    private void showRewardAd() {
        // Both checks must pass, a loaded ad and none already on screen; otherwise the user gets a
        // retry toast.
        if (mRewardedAd != null && !isRewardAdShowing) {
            isRewardAdShowing = true;
            // The reward goes through RewardListener; the callback below handles only reloading
            // and the showing flag.
            mRewardedAd.show(requireActivity(), new RewardListener(this, 2));
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    loadRewardAd();
                    isRewardAdShowing = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    loadRewardAd();
                    isRewardAdShowing = false;
                    Toast.makeText(requireContext(), "Ad failed to show.", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The ad object is dropped as soon as it appears, so the reload started on
                    // dismiss or failure fills an empty slot.
                    mRewardedAd = null;
                }
            });
        } else {
            Toast.makeText(requireContext(), "Ad not ready, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Called when reward is successfully earned
     */
    static void onRewardEarned(HomeFragment f, RewardItem rewardItem) {
        // Save unlock time
        f.prefs.edit().putLong(UNLOCKED_Groupsub, System.currentTimeMillis()).apply();
        // Applied right away, because the lock check in onCreateView runs only when the view is
        // built; the saved timestamp makes the five-hour window count from now and survive
        // restarts.
        f.unlockGroupsub();
        // Show success message
        Toast.makeText(f.requireContext(), "unlocked", Toast.LENGTH_SHORT).show();
        f.isRewardAdShowing = false;
    }

    static void onLockClick(HomeFragment f, View view) {
        // 7 is the only class number that showRewardAdConfirmationDialog turns into a rewarded ad.
        f.showRewardAdConfirmationDialog(7);
    }



    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call replaces mInterstitialAd on success and sets it to null on failure, with the
        // error message sent to the debug log.
        InterstitialAd.load(getContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
                Log.d("something wrong", loadAdError.getMessage());
            }
        });
    }



    private void loadRewardAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // On success this fills mRewardedAd, and on failure it clears it, so showRewardAd falls
        // back to its retry toast.
        RewardedAd.load(requireContext(), "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mRewardedAd = null;
            }
        });
    }



    static void initAds(HomeFragment f) {
        // The completion callback goes to AdInitListener.
        MobileAds.initialize(f.requireContext(), new AdInitListener(3));
    }

    static void onAdsInitialized(InitializationStatus status) {
        // no-op
    }

    // ==== DIALOG ====

    private void showRewardAdConfirmationDialog(int classNumber) {
        // Skips the dialog when the fragment is detached or its activity is finishing, since
        // requireContext below throws when the fragment is detached.
        if (getActivity() == null || !isAdded() || getActivity().isFinishing()) return;

        View v = LayoutInflater.from(requireContext()).inflate(R.layout.custom_unlock_dialog, null);
        // Not cancelable, so back presses and outside taps do nothing; only the two buttons close
        // it.
        rewardAdDialog = new AlertDialog.Builder(requireContext())
                .setView(v)
                .setCancelable(false)
                .create();

        v.findViewById(R.id.dialog_watch_ad).setOnClickListener(view -> {
            rewardAdDialog.dismiss();
            // The dialog is dismissed before the ad shows, so it is not left open behind the
            // full-screen ad.
            if (classNumber == 7) showRewardAd();
        });
        v.findViewById(R.id.dialog_cancel)
                .setOnClickListener(new HomeFragmentClickListener(this, 0));

        rewardAdDialog.show();
    }

    static void dismissRewardDialog(HomeFragment f, View view) {
        // Closes whichever dialog was stored last in rewardAdDialog.
        f.rewardAdDialog.dismiss();
    }

    // ==== UNLOCK CLASSES ====

    private void unlockGroupsub() {
        // Reverses each step of lockGroupsub: full opacity, shimmer stopped, and lock, crown and
        // Premium text hidden.
        dimContent.setAlpha(1f);            // Transparency normal এ নাও

        // ✅ Shimmer বন্ধ করো
        shimmerCrown9.stopShimmer();         // Shimmer Stop
        shimmerCrown9.setVisibility(View.GONE);

        lock9.setVisibility(View.GONE);      // Lock image hide করো
        crown9.setVisibility(View.GONE);
        premiumText9.setVisibility(View.GONE); // Premium text hide করো

        // Remove old click listener and set new correct one
        groupsub.setOnClickListener(null);   // আগের reward listener remove করো
        // The new listener carries the Hscgroup layout key in place of the lock-state listener.
        setupCardClickDirect(groupsub, "Hscgroup");
    }


    @Override
    public void onDestroyView() {
        // ডায়ালগ বন্ধ করো
        if (rewardAdDialog != null && rewardAdDialog.isShowing()) {
            // Dismissed here so the dialog does not outlive the view it was shown over.
            rewardAdDialog.dismiss();
        }
        if (mAdView != null) {
            // The banner goes with the view, so its ad work does not outlive it.
            mAdView.destroy();
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();  // ব্যানারের কাজ বন্ধ করো
        }
        // Stopping here clears the handler queue, so no scroll step runs while the fragment is
        // paused.
        stopAutoScroll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing if the loop is already running, as it is right after onCreateView.
        startAutoScroll();  // Start auto-scroll when the fragment resumes
        if (mAdView != null) {
            mAdView.resume();  // ব্যানার পুনরায় চালু করো
        }
    }
    /**
     * Requests a new banner ad on the existing view; it does nothing before onCreateView has set
     * mAdView.
     */
    public void reloadAdIfNeeded() {
        // যদি ব্যানার বা অন্যান্য বিজ্ঞাপন দেখানো হয়
        if (mAdView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // A fresh AdRequest is built for every reload rather than reused.
            mAdView.loadAd(adRequest);  // বিজ্ঞাপন পুনঃলোড করো
        }
    }



}
