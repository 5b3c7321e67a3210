/*
 * Listens for a native ad and, once it loads, inflates the fb_native layout into the loader's
 * NativeAdLayout. It then fills the texts from the ad, places an AdOptionsView and registers the
 * title and call-to-action for clicks. The ad, activity and layout are all read back from the
 * NativeAdLoader that created this binder. The other callbacks only log.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdBinder implements NativeAdListener
{
    public final NativeAdLoader owner;

    public NativeAdBinder(NativeAdLoader nativeAdLoader)
    {
        owner=nativeAdLoader;
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        String msg="Null";

        if (owner.nativeAd!=null)
        {
            if (owner.nativeAd==ad)  // only bind the ad this loader requested
            {
                owner.nativeAd.unregisterView();  //unregister if any

                LayoutInflater inflater = LayoutInflater.from(owner.activity);
                // Passing false for attachToRoot gives the inflated view adLayout's layout
                // parameters without attaching it; the addView call below does the attaching,
                // once.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native, owner.adLayout, false);
                owner.adLayout.addView(adView);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = owner.activity.findViewById(R.id.ad_choices_container);
                // The options container is looked up through the whole activity, not through
                // adView. When it is absent, the AdOptionsView is built but never placed.
                AdOptionsView adOptionsView = new AdOptionsView(owner.activity, owner.nativeAd, owner.adLayout);
                if (adChoicesContainer != null)
                {
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);
                }

                // Create native UI using the ad metadata.
                MediaView adIcon = adView.findViewById(R.id.native_ad_icon);
                // These lookups expect fb_native to define every ID, because the setText calls
                // below dereference the text views without checks.
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(owner.nativeAd.getAdvertiserName());
                nativeAdBody.setText(owner.nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(owner.nativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when the ad has no call to action.
                nativeAdCallToAction.setVisibility(owner.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(owner.nativeAd.getAdCallToAction());
                sponsoredLabel.setText(owner.nativeAd.getSponsoredTranslation());

                // Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action react to clicks; the media and icon views
                // are passed to registerViewForInteraction separately.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                owner.nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        adIcon,
                        clickableViews);

                msg="ADS LOADED";

            }
        }

        // Logs "Null" when nativeAd is unset or the callback belongs to a different ad, and "ADS
        // LOADED" only after binding completes.
        Log.d("native_ad", msg);

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("myInterstitial", "Native ad failed to load: " + adError.getErrorMessage());

    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("native_ad", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("native_ad", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d("native_ad", "mediaDownloaded ");
    }




}
