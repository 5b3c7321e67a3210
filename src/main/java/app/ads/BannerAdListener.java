/*
 * Receives banner load callbacks and logs errors and successful loads under the "bannerAd" tag.
 * Clicks and impressions are ignored, and the loader passed in is not kept.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class BannerAdListener implements AdListener {
    public BannerAdListener(BannerAdLoader bannerAdLoader) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("bannerAd",adError.toString());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("bannerAd","loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
