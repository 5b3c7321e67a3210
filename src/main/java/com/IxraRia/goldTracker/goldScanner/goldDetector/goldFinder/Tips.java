/*
 * Static tips screen that starts the interstitial and native ad loaders when created, and on back
 * returns to MainActivityy, clearing the screens above it.
 */
package com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder;

import android.content.Intent;
import android.os.Bundle;

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;

import base.BaseActivity;

import com.facebook.ads.NativeAdLayout;

public class Tips extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

//        Ads Code
        new InterstitialAdLoader(Tips.this);

        NativeAdLayout nativeAdContainer = findViewById(R.id.home_native);
        new NativeAdLoader(this,nativeAdContainer);

    }
    @Override
    public void onBackPressed() {
        // super is not called. Back always leads to the home screen, and this screen is finished
        // after the intent is sent.
        BackPressHandler.handle();
        Intent back = new Intent(this, MainActivityy.class);
        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(back);
        finish();

    }
}
