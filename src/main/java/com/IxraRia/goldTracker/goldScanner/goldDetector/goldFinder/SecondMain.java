/*
 * Second menu screen offering four tools: Calibration, Graph, DigitalMeter and AnalogMeter. Each
 * tool is opened by its own click handler, which follows the same counter and interstitial pattern
 * as the home screen. It reads and writes the same SNOW_DENSITY count in the YOUR_PREF_NAME
 * preferences file, so the count carries between the two screens through storage. onCreate loads
 * the count and starts the interstitial and native ad loaders, and back returns to the home
 * screen.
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

public class SecondMain extends BaseActivity {
/**
 * Starts at 0 but is overwritten in onCreate with the stored count. That stored value is what
 * every handler compares with 3.
 */
public int clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_main);

        //ads code
        SharedPreferences sharedPrefs = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);
        clickCount = sharedPrefs.getInt("SNOW_DENSITY", 0);
        Log.e("adclick", String.valueOf(clickCount));

        // Only creates the loader. The handlers reach the ad through the static
        // InterstitialAdLoader.interstitialAd and check it for null and isAdLoaded, since nothing
        // here waits for loading to finish.
        new InterstitialAdLoader(SecondMain.this);


        NativeAdLayout nativeAdContainer = findViewById(R.id.home_native);
        new NativeAdLoader(this,nativeAdContainer);



    }

    public void Calibration(View view) {

        // Starting from a stored 2, the first tap stores 3 and opens Calibration. The next tap
        // finds 3 and stores 0 before the ad check, so the reset is saved whether or not an ad is
        // shown.
        if (clickCount == 3) {
            //Ads Codes
            clickCount = 0;   //Resets the click count if equals 3
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();

            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();

            // The placement is set to a per-screen tag before show. On this path the method
            // returns and opens no activity itself.
            if (InterstitialAdLoader.interstitialAd != null && InterstitialAdLoader.interstitialAd.isAdLoaded())
            {
                InterstitialAdLoader.placement = "Calibration";
                InterstitialAdLoader.interstitialAd.show();
                return;
            }
            Log.e("adclick", String.valueOf(clickCount));



            // With no loaded ad, a new loader is created and Calibration opens without waiting for
            // it.
            new InterstitialAdLoader(SecondMain.this);
            Intent Calibration= new Intent(SecondMain.this, com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.Calibration.class);
            startActivity(Calibration);

        } else {
            clickCount++;
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();
            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();
            Log.e("adclick", String.valueOf(clickCount));

            Intent Calibration= new Intent(SecondMain.this, com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.Calibration.class);
            startActivity(Calibration);
        }

    }

    public void Graph(View view) {

        if (clickCount == 3) {
            //Ads Codes
            clickCount = 0;   //Resets the click count if equals 3
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();

            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();

            if (InterstitialAdLoader.interstitialAd != null && InterstitialAdLoader.interstitialAd.isAdLoaded())
            {
                // This handler and the other three differ only in this tag and in the target
                // class.
                InterstitialAdLoader.placement = "Graph";
                InterstitialAdLoader.interstitialAd.show();
                return;
            }
            Log.e("adclick", String.valueOf(clickCount));



            new InterstitialAdLoader(SecondMain.this);
            Intent Graph= new Intent(SecondMain.this, com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.Graph.class);
            startActivity(Graph);

        } else {
            clickCount++;
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();
            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();
            Log.e("adclick", String.valueOf(clickCount));

            Intent Graph= new Intent(SecondMain.this, com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.Graph.class);
            startActivity(Graph);
        }

    }

    public void Digital(View view) {

        if (clickCount == 3) {
            //Ads Codes
            clickCount = 0;   //Resets the click count if equals 3
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();

            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();

            if (InterstitialAdLoader.interstitialAd != null && InterstitialAdLoader.interstitialAd.isAdLoaded())
            {
                InterstitialAdLoader.placement = "DigitalMeter";
                InterstitialAdLoader.interstitialAd.show();
                return;
            }
            Log.e("adclick", String.valueOf(clickCount));



            new InterstitialAdLoader(SecondMain.this);
            Intent Digital= new Intent(SecondMain.this, com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.DigitalMeter.class);
            startActivity(Digital);

        } else {
            // Because the branch above resets at 3, the count stays within 0 to 3 as long as it
            // starts in that range.
            clickCount++;
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();
            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();
            Log.e("adclick", String.valueOf(clickCount));

            Intent Digital= new Intent(SecondMain.this, com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.DigitalMeter.class);
            startActivity(Digital);
        }

    }

    public void Analog(View view) {

        if (clickCount == 3) {
            //Ads Codes
            clickCount = 0;   //Resets the click count if equals 3
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();

            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();

            if (InterstitialAdLoader.interstitialAd != null && InterstitialAdLoader.interstitialAd.isAdLoaded())
            {
                // The tag goes into a shared static field, so whichever handler ran last decides
                // its value.
                InterstitialAdLoader.placement = "AnalogMeter";
                InterstitialAdLoader.interstitialAd.show();
                return;
            }
            Log.e("adclick", String.valueOf(clickCount));



            new InterstitialAdLoader(SecondMain.this);
            Intent Analog= new Intent(SecondMain.this, com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.AnalogMeter.class);
            startActivity(Analog);

        } else {
            clickCount++;
            SharedPreferences.Editor editor = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).edit();
            editor.putInt("SNOW_DENSITY", clickCount);
            editor.commit();
            Log.e("adclick", String.valueOf(clickCount));

            Intent Analog= new Intent(SecondMain.this, com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.AnalogMeter.class);
            startActivity(Analog);
        }

    }
    @Override
    public void onBackPressed() {
        // BackPressHandler.handle() runs first. Then CLEAR_TOP removes any activities above an
        // existing MainActivityy in the task, and finish() ends this screen explicitly. super is
        // not called, so the default back behaviour does not run.
        BackPressHandler.handle();
        Intent back = new Intent(this, MainActivityy.class);
        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(back);
        finish();

    }
}
