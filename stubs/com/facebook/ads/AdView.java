/* Stand-in for the Audience Network SDK (an ad service, not rebuilt): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

/**
 * A banner: a plain grey bar of the asked height.
 */
public class AdView extends android.view.View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        int height = (int) (adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        // Always reports loaded on a later main-looper turn and never errors, unlike the SDK,
        // which fetches over the network.
        LoadAdConfig.MAIN.post(() -> config.listener.onAdLoaded(this));
    }

    public static class AdViewLoadConfig extends LoadAdConfig<AdListener, AdViewLoadConfig> {
    }
}
