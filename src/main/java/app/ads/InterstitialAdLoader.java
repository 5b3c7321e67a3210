/*
 * Keeps one interstitial ad in a static field and starts loading it only when no ad exists yet.
 * InterstitialListener clears that field after an error or a display, which lets a later
 * constructor call build and load a fresh one.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdLoader
{
    public static InterstitialAd interstitialAd;
    public static String placement="null";
    public final Activity activity;
    public InterstitialAdListener listener;

    public InterstitialAdLoader(Activity activity)
    {
        this.activity=activity;

        //only one interstitial is kept globally, so if it already exists no need to create another one

        if (interstitialAd == null)
        {
            interstitialAd = new InterstitialAd(
                    activity,
                    "YOUR_INTERSTITIAL_PLACEMENT_ID"
            );
            // The listener, and with it the activity used for navigation after dismissal, is bound
            // only on the loader that creates the ad. Later loaders that find an existing ad leave
            // their listener null.
            listener = new InterstitialListener(this);
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd
                    .buildLoadAdConfig()
                    .withAdListener(listener)
                    .build();
            interstitialAd.loadAd(loadAdConfig);
        }

    }


}
