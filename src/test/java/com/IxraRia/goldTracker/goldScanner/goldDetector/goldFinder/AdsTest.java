/*
 * Robolectric tests of the app's ad code against the stub ad SDK, which answers loads and shows by
 * posting to the main looper. The @Before step clears InterstitialAdLoader's static ad and
 * placement, because those fields outlive each test and would carry a loaded ad into the next one.
 * Callbacks are detected through the messages they log, which ShadowLog collects.
 */
package com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads.InterstitialAdLoader;

/** The app's ads, answered by the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void noSharedAd() {
        InterstitialAdLoader.interstitialAd = null;
        InterstitialAdLoader.placement = "null";
    }

    /**
     * True when any message logged under the tag equals the given text exactly.
     */
    static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void nativeAdIsBoundIntoHomeNativeAndItsTitleReportsClicks() {
        Tips tips = Robolectric.buildActivity(Tips.class).setup().get();
        ViewGroup container = tips.findViewById(R.id.home_native);
        TextView title = container.findViewById(R.id.native_ad_title);
        // The title shows the stub's advertiser name, which proves the native ad was bound into
        // home_native.
        assertEquals("Stand-in ad", title.getText().toString());
        assertEquals(View.VISIBLE, container.findViewById(R.id.native_ad_call_to_action).getVisibility());
        // The title is one of the views registered for interaction, so its click reaches the
        // listener, which logs it.
        title.performClick();
        assertTrue(logged("native_ad", "Native ad clicked!"));
    }

    @Test
    public void bannerScreenHoldsTheAdViewInMainBanner() {
        DigitalMeter meter = Robolectric.buildActivity(DigitalMeter.class).setup().get();
        ViewGroup banner = meter.findViewById(R.id.mainBanner);
        // The AdView must be mainBanner's first child, and its load callback must have logged
        // under bannerAd.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(logged("bannerAd", "loaded"));
    }

    @Test
    public void aFailedInterstitialLoadIsDroppedSoTheNextScreenLoadsANewOne() {
        // Building a loader stores a new InterstitialAd in the static field; the activity is only
        // built here, never taken through its lifecycle.
        InterstitialAdLoader first = new InterstitialAdLoader(Robolectric.buildActivity(MainActivityy.class).get());
        InterstitialAd failed = InterstitialAdLoader.interstitialAd;
        // Reporting an error for that ad must drop it, so SecondMain's setup starts a fresh load.
        // assertNotSame proves the instance is new, and isAdLoaded proves its load callback ran.
        first.listener.onError(failed, new AdError("No network"));
        Robolectric.buildActivity(SecondMain.class).setup();
        assertNotSame(failed, InterstitialAdLoader.interstitialAd);
        assertTrue(InterstitialAdLoader.interstitialAd.isAdLoaded());
    }

    @Test
    public void backWithALoadedInterstitialShowsItAndOpensOnlyTheMenu() {
        AnalogMeter meter = Robolectric.buildActivity(AnalogMeter.class).setup().get();
        // Idling the looper runs the stub's posted load, so the ad is loaded before back is
        // pressed.
        new InterstitialAdLoader(meter);
        shadowOf(Looper.getMainLooper()).idle();
        // A Tips placement would make the dismissal open a screen, so AdHelper has to overwrite it
        // before showing.
        InterstitialAdLoader.placement = "Tips";
        meter.onBackPressed();
        assertEquals(SecondMain.class.getName(), shadowOf(meter).getNextStartedActivity().getComponent().getClassName());
        // Idling runs the posted display and dismissal. After the dismissal, no second activity
        // starts, because the placement was reset.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("myInterstitial", "Interstitial ad dismissed."));
        assertNull(shadowOf(meter).getNextStartedActivity());
    }
}
