/*
 * Shows a full-screen splash layout for three seconds, then starts MainActivity and finishes. On
 * Android 12 (API S) and later it forwards at once without inflating anything.
 */
package com.evdarix.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public class Splash extends AppCompatActivity {
    /**
     * Milliseconds handed to postDelayed; 3000 gives a three-second splash.
     */
    private static final int SPLASH_SCREEN = 3000;
    ImageView imageView;
    TextView textView,textView2;
    LottieAnimationView animationView;
    ConstraintLayout main;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startActivity(new Intent(Splash.this, MainActivity.class));
            finish();
            // Returning here skips the fullscreen flag, the layout and the delayed launch, so
            // MainActivity is started only once on this path.
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(AppResources.layout.activity_splash);

        imageView = findViewById(AppResources.id.imageView);
        textView2 = findViewById(AppResources.id.textView2);
        textView = findViewById(AppResources.id.textView);
        animationView = findViewById(AppResources.id.animationView);
        main = findViewById(AppResources.id.main);
        // The no-argument Handler uses the main thread's Looper here, so run() runs on the UI
        // thread; finish() keeps Back from returning to the splash.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(Splash.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, SPLASH_SCREEN);
    }
}
