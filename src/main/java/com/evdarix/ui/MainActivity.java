package com.evdarix.ui;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Main screen: the bottom navigation shows the Home, Class and Info tabs in framehome, Home first.
 * With no network the no-internet view stands in place of the content until Retry finds one.
 */
public class MainActivity extends AppCompatActivity {
    BottomNavigationView navi;
    View framehome, noInternet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navi = findViewById(R.id.navi);
        framehome = findViewById(R.id.framehome);
        noInternet = findViewById(R.id.No_Internet);
        findViewById(R.id.retry_button).setOnClickListener(new ObjectClickListener(this, 2));

        // Returning true marks the tapped item as selected, even for an id matched by none of the
        // branches, which then changes nothing.
        navi.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.home) showFragment(new HomeFragment());
            else if (id == R.id.classs) showFragment(new ClassFragment());
            else if (id == R.id.info) showFragment(new InfoFragment());
            return true;
        });
        // On a recreate the fragment manager restores the tab that was shown.
        if (savedInstanceState == null) showFragment(new HomeFragment());
        // Offline, the fragment is still committed and only its container is hidden, so Retry has
        // to show it again but not rebuild it.
        showContent(isOnline());
    }

    /**
     * commit() runs on a later pass of the main looper, so a lookup right after this call can
     * still find the fragment it replaces.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.framehome, fragment).commit();
    }

    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    private void showContent(boolean online) {
        framehome.setVisibility(online ? View.VISIBLE : View.GONE);
        navi.setVisibility(online ? View.VISIBLE : View.GONE);
        noInternet.setVisibility(online ? View.GONE : View.VISIBLE);
    }

    /**
     * Still offline, the no-internet view stays; once online the content shows again and the
     * home banner, if Home is shown, is requested again.
     */
    static void handleRetryClick(MainActivity activity, View v) {
        // Still offline: only a toast, and every view keeps its visibility.
        if (!activity.isOnline()) {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        // The content is shown before the banner is asked for again. Class and Info request
        // nothing here.
        activity.showContent(true);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framehome);
        if (shown instanceof HomeFragment) ((HomeFragment) shown).reloadAdIfNeeded();
    }
}
