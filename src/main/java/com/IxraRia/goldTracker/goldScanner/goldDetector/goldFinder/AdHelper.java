/*
 * Shows the shared interstitial held in InterstitialAdLoader's static fields if one exists and has
 * loaded; otherwise it does nothing and the caller's own navigation goes on.
 */
package com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder;

import app.ads.InterstitialAdLoader;

/**
 * Shows the shared interstitial on back, when one is loaded. The placement is set to "null" first,
 * so its dismissal opens nothing and only the caller's own screen opens.
 */
public class AdHelper {
    public static void show() {
        // The null check comes first, so a screen where no loader has run yet does nothing; an ad
        // that is still loading is skipped the same way.
        if (InterstitialAdLoader.interstitialAd != null && InterstitialAdLoader.interstitialAd.isAdLoaded()) {
            InterstitialAdLoader.placement = "null";
            InterstitialAdLoader.interstitialAd.show();
        }
    }
}
