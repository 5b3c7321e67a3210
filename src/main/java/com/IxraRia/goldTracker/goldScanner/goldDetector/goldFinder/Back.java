/*
 * Shows a menu screen whose exit, home, store, policy, rating and share actions are click handlers
 * that take a View. onCreate reads clickCount from SharedPreferences and each Home tap writes it
 * back, so the count carries over between visits to this screen. Home uses the count to try an
 * interstitial ad on every fourth tap; the other handlers launch intents.
 */
package com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import base.BaseActivity;

import com.facebook.ads.NativeAdLayout;

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;

public class Back extends BaseActivity {

    public int clickCount;

    @Override
    public void onBackPressed() {
        // Returns to MainActivityy, clearing anything above an existing instance, and then closes
        // this screen.
        AdHelper.show();
        Intent i = new Intent(Back.this, MainActivityy.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
    public void EXIT(View view) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        finishAffinity();}

    public void Home(View view) {
        // Starting from 0, taps one to three raise the count to 1, 2 and 3 and open MainActivityy.
        // The fourth tap finds 3, resets the count to 0 and tries the ad.
        if (clickCount == 3) {
            clickCount = 0;
            SharedPreferences prefs = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // The reset to 0 is saved before the ad attempt, so the cycle restarts even if the app
            // is left now; commit writes synchronously.
            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();
            // The interstitial is shown only once it has finished loading, and this branch starts
            // no activity itself.
            if (InterstitialAdLoader.interstitialAd != null && InterstitialAdLoader.interstitialAd.isAdLoaded()) {
                InterstitialAdLoader.placement = "Home";
                InterstitialAdLoader.interstitialAd.show();
            } else {
                Log.e("adclick", String.valueOf(clickCount));
                // No ad is ready, so a new load is started for a later turn and navigation goes
                // ahead without an ad.
                new InterstitialAdLoader(Back.this);
                Intent intent = new Intent(Back.this, MainActivityy.class);
                startActivity(intent);
            }
        } else {
            clickCount = clickCount + 1;
            SharedPreferences prefs = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();
            Log.e("adclick", String.valueOf(clickCount));
            Intent intent = new Intent(Back.this, MainActivityy.class);
            startActivity(intent);

        }

    }


    public void MoreApps(View view) {

        // The market scheme opens the store app. If no app handles it, ActivityNotFoundException
        // leads to the web page for the same listing.
        try {
            String link = "market://search?q=pub:Example+Studio";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        } catch (ActivityNotFoundException e) {
            String playUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playUrl)));
        }

    }


    public void Policy(View view) {

        String url = "https://sites.google.com/view/example-policy/home";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);


    }

    public void RateUs(View view) {

        // The store link is built from this app's own package name.
        String link = "market://details?id=" + getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public void ShareApp(View view) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Gold Detector");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.ExampleStudio.goldTracker.goldScanner.goldDetector.goldFinder\n\n");
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        SharedPreferences prefs = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);
        // Restores the tap count saved by Home, or 0 when nothing has been saved yet.
        clickCount = prefs.getInt("SNOW_DENSITY", 0);
        Log.e("adclick", String.valueOf(clickCount));
        // Starts loading an interstitial now, so one may be ready by the fourth Home tap.
        new InterstitialAdLoader(Back.this);


        NativeAdLayout nativeAdLayout = findViewById(R.id.home_native);
        new NativeAdLoader(Back.this,nativeAdLayout);



    }

}
