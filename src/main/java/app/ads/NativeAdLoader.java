/*
 * Builds a native ad for the given activity and starts loading it with a NativeAdBinder as
 * listener. The binder later reads nativeAd, activity and adLayout back from this loader to draw
 * the loaded ad.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class NativeAdLoader {
    public NativeAd nativeAd;
    public final Activity activity;
    public final NativeAdLayout adLayout;

    public NativeAdLoader(Activity activity, NativeAdLayout adLayout) {
        this.activity = activity;
        this.adLayout = adLayout;

        nativeAd = new NativeAd(activity, "YOUR_NATIVE_PLACEMENT_ID");

        NativeAdBinder listener = new NativeAdBinder(this);
        NativeAd.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig()
                .withAdListener(listener)
                .build();
        nativeAd.loadAd(loadAdConfig);
    }


}
