/* Stand-in for the Audience Network SDK (an ad service, not rebuilt): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives placeholder texts, and makes the registered views report their clicks.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;
    private final List<View> registered = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        LoadAdConfig.MAIN.post(() -> listener.onAdLoaded(this));
    }

    /**
     * These getters return fixed texts, whereas the SDK returns the served ad's fields.
     */
    public String getAdvertiserName() {
        return "Stand-in ad";
    }

    public String getAdBodyText() {
        return "No ad network is reached: this is the stand-in's placeholder.";
    }

    public String getAdSocialContext() {
        return "Stand-in";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public boolean hasCallToAction() {
        String callToAction = getAdCallToAction();
        return callToAction != null && !callToAction.isEmpty();
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Ignores the media and icon views, and replaces each clickable view's own OnClickListener
     * with one that reports onAdClicked.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIcon, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> listener.onAdClicked(this));
            registered.add(clickable);
        }
    }

    public void unregisterView() {
        for (View clickable : registered) {
            clickable.setOnClickListener(null);
        }
        registered.clear();
    }

    public static class NativeLoadAdConfig extends LoadAdConfig<NativeAdListener, NativeLoadAdConfig> {
    }
}
