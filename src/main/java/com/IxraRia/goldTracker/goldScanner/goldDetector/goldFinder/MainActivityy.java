/*
 * Home screen that shows a native ad and two buttons, Start and Tips, each opening another screen
 * while an interstitial ad is gated by a tap counter. The count is kept in clickCount and in the
 * YOUR_PREF_NAME preferences under SNOW_DENSITY, the same key SecondMain uses. onCreate loads it
 * before any handler runs, and each handler saves its new value with commit before navigating.
 */
package com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;

import base.BaseActivity;

import com.facebook.ads.NativeAdLayout;

public class MainActivityy extends BaseActivity {
    /**
     * Cycles through 0, 1, 2, 3 and back to 0. It is read from preferences only in onCreate, so
     * writes made later by another activity are not seen here until this one is recreated.
     */
    public int clickCount;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //ads code
        SharedPreferences sharedPrefs = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);
        clickCount = sharedPrefs.getInt("SNOW_DENSITY", 0);
        Log.e("adclick", String.valueOf(clickCount));

        new InterstitialAdLoader(MainActivityy.this);
        NativeAdLayout nativeAdContainer = findViewById(R.id.home_native);
        new NativeAdLoader(this,nativeAdContainer);
    }
    public void Start(View view) {

        // From a stored 0, three taps store 1, 2 and 3 and navigate each time. The fourth tap
        // finds 3, saves 0 before the ad check and tries to show an interstitial.
        if (clickCount == 3) {

//Ads Code
            clickCount = 0;   //Resets the click count if equals 3
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();

            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();

            // With a loaded ad, placement is set to this button's tag and the method returns
            // without opening SecondMain itself. Otherwise a new loader is created and SecondMain
            // opens at once.
            if (InterstitialAdLoader.interstitialAd != null && InterstitialAdLoader.interstitialAd.isAdLoaded())
            {
                InterstitialAdLoader.placement = "SecondMain";
                InterstitialAdLoader.interstitialAd.show();
                return;
            }
            Log.e("adclick", String.valueOf(clickCount));



            new InterstitialAdLoader(MainActivityy.this);
            Intent Start= new Intent(MainActivityy.this,SecondMain.class);
            startActivity(Start);

        } else {
            clickCount++;
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();
            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();
            Log.e("adclick", String.valueOf(clickCount));

            Intent Start= new Intent(MainActivityy.this,SecondMain.class);
            startActivity(Start);

        }

    }

    public void Tips(View view) {

        // Uses the same cycle and the same field as Start, so Start and Tips taps together count
        // toward the fourth.
        if (clickCount == 3) {
            //Ads Codes
            clickCount = 0;   //Resets the click count if equals 3
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();

            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();

            if (InterstitialAdLoader.interstitialAd != null && InterstitialAdLoader.interstitialAd.isAdLoaded())
            {
                InterstitialAdLoader.placement = "Tips";
                InterstitialAdLoader.interstitialAd.show();
                return;
            }
            Log.e("adclick", String.valueOf(clickCount));



            new InterstitialAdLoader(MainActivityy.this);
            Intent Tips= new Intent(MainActivityy.this,com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.Tips.class);
            startActivity(Tips);

        } else {
            clickCount++;
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();
            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();
            Log.e("adclick", String.valueOf(clickCount));

            Intent Tips= new Intent(MainActivityy.this,com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.Tips.class);
            startActivity(Tips);
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen; it opens the Back screen on
        // top of it instead.
        Intent Back = new Intent(MainActivityy.this, com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.Back.class);
        startActivity(Back);
    }
}
