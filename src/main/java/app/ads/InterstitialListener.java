/*
 * Handles callbacks for the shared interstitial created by InterstitialAdLoader. Load, click and
 * impression events are only logged. Both an error and a display clear the static ad, so the next
 * loader builds and loads another one. On dismissal, the static placement string picks which
 * screen to start from the activity held by the loader that created the ad.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.AnalogMeter;
import com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.Calibration;
import com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.DigitalMeter;
import com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.Graph;
import com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.MainActivityy;
import com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.SecondMain;
import com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.Tips;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialListener implements InterstitialAdListener {
    public final InterstitialAdLoader loader;

    public InterstitialListener(InterstitialAdLoader interstitialAdLoader) {
        loader = interstitialAdLoader;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("myInterstitial", "Interstitial ad is loaded and ready to be displayed!");

    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("myInterstitial", "Interstitial ad clicked!");

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("myInterstitial", "Interstitial ad impression logged!");

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Clearing the shared ad on failure lets the next InterstitialAdLoader create and load a
        // new one.
        InterstitialAdLoader.interstitialAd = null;
        Log.d("myInterstitial", "Interstitial ad failed to load: " + adError.getErrorMessage());

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Clearing on display rather than on dismissal means a loader constructed while the ad is
        // still on screen already starts loading the next one.
        InterstitialAdLoader.interstitialAd = null;
        Log.d("myInterstitial", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d("myInterstitial", "Interstitial ad dismissed.");


        // Placement starts as the string "null", which matches no case, so nothing opens; any
        // other unlisted name is likewise ignored. For example, with placement "Graph", closing
        // the ad starts Graph from loader.activity.
        switch (InterstitialAdLoader.placement) {
            case "Home":
                loader.activity.startActivity(new Intent(loader.activity, MainActivityy.class));
                break;
            case "DigitalMeter":
                loader.activity.startActivity(new Intent(loader.activity, DigitalMeter.class));
                break;
            case "AnalogMeter":
                loader.activity.startActivity(new Intent(loader.activity, AnalogMeter.class));
                break;
            case "Graph":
                loader.activity.startActivity(new Intent(loader.activity, Graph.class));
                break;
            case "Tips":
                loader.activity.startActivity(new Intent(loader.activity, Tips.class));
                break;
            case "Calibration":
                loader.activity.startActivity(new Intent(loader.activity, Calibration.class));
                break;

            case "SecondMain":
                loader.activity.startActivity(new Intent(loader.activity, SecondMain.class));
                break;

        }


    }
}
