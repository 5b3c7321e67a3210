/*
 * Creates a banner view 50 units tall, adds it to the given container and at once requests an ad
 * with a BannerAdListener attached. The view sits in a static field, so each new loader replaces
 * the banner the previous one held.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerAdLoader {
    public static AdView bannerView;
    public Activity activity;
    public LinearLayout container;

    public BannerAdLoader(Activity activity, LinearLayout adContainer) {
        container=adContainer;
        this.activity = activity;
        // Instantiate an AdView object.
        bannerView = new AdView(this.activity, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        container.addView(bannerView);

        // Request an ad
        BannerAdListener listener = new BannerAdListener(this);
        bannerView.loadAd(
                bannerView.buildLoadAdConfig().withAdListener(listener).build());

    }


}
