/*
 * Robolectric tests of the home, menu, tips and exit screens, driven by clicking the first view
 * whose text matches a word. Taps are counted in the YOUR_PREF_NAME preferences under
 * SNOW_DENSITY. counter reads that count (-1 when absent) and saveCounter presets it. The tests
 * show the pattern: counts 1 to 3 open screens at once, and the tap that finds 3 saves 0 and goes
 * through the loaded interstitial. The @Before step clears the static ad and placement so no test
 * inherits a loaded ad.
 */
package com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.ads.InterstitialAdLoader;

/** Home, menu, tips and exit screens, tapped as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void noSharedAd() {
        InterstitialAdLoader.interstitialAd = null;
        InterstitialAdLoader.placement = "null";
    }

    /**
     * findViewsWithText matches any view whose text contains the word, ignoring case, and the
     * first match is clicked. If nothing matches, get(0) throws.
     */
    static void tap(Activity screen, String word) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls see successive
     * starts. If nothing was started, it returns null and this line throws.
     */
    static String opened(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    static int counter() {
        // -1 stands for a count that was never saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE).getInt("SNOW_DENSITY", -1);
    }

    static void saveCounter(int count) {
        RuntimeEnvironment.getApplication().getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE).edit().putInt("SNOW_DENSITY", count).commit();
    }

    @Test
    public void homeStartAndTipsOpenTheirScreensAndCount() {
        MainActivityy home = Robolectric.buildActivity(MainActivityy.class).setup().get();
        // Starting from no saved count, START saves 1 and TIPS saves 2. Both are below the
        // trigger, so each screen opens directly.
        tap(home, "START");
        assertEquals(SecondMain.class.getName(), opened(home));
        assertEquals(1, counter());
        tap(home, "TIPS");
        assertEquals(Tips.class.getName(), opened(home));
        assertEquals(2, counter());
    }

    @Test
    public void theTapThatFindsThreeSavesZeroAndOpensAtOnceWithoutALoadedAd() {
        // With 3 preset, the next tap saves 0. The ad loaded during setup is cleared, so the
        // screen opens at once instead of after a dismissal.
        saveCounter(3);
        MainActivityy home = Robolectric.buildActivity(MainActivityy.class).setup().get();
        InterstitialAdLoader.interstitialAd = null;
        tap(home, "START");
        assertEquals(SecondMain.class.getName(), opened(home));
        assertEquals(0, counter());
    }

    @Test
    public void menuButtonsOpenTheMetersAndTheFourthTapOpensThroughTheLoadedInterstitial() {
        SecondMain menu = Robolectric.buildActivity(SecondMain.class).setup().get();
        String[] words = {"CALIBRATION", "GRAPH", "DIGITAL"};
        Class<?>[] meters = {Calibration.class, Graph.class, DigitalMeter.class};
        // Taps 1 to 3 save counts 1, 2 and 3, and each opens its meter directly.
        for (int i = 0; i < words.length; i++) {
            tap(menu, words[i]);
            assertEquals(meters[i].getName(), opened(menu));
            assertEquals(i + 1, counter());
        }
        assertTrue(InterstitialAdLoader.interstitialAd.isAdLoaded());
        // The fourth tap finds 3 with a loaded ad: it saves 0 and shows the ad instead of starting
        // anything.
        tap(menu, "ANALOG");
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(0, counter());
        // Idling runs the stub's posted display and dismissal. The dismissal opens AnalogMeter and
        // clears the static ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AnalogMeter.class.getName(), opened(menu));
        assertNull(InterstitialAdLoader.interstitialAd);
    }

    @Test
    public void backOnHomeOpensTheExitScreenAndBackOnMenuAndTipsOpensHome() {
        MainActivityy home = Robolectric.buildActivity(MainActivityy.class).setup().get();
        home.onBackPressed();
        assertEquals(Back.class.getName(), opened(home));
        // Each screen is a fresh activity, so opened sees only the intent started by its own back
        // press.
        for (Class<? extends Activity> screen : new Class[]{SecondMain.class, Tips.class, Back.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            assertEquals(MainActivityy.class.getName(), opened(activity));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void exitScreenButtons() {
        Back back = Robolectric.buildActivity(Back.class).setup().get();
        // HOME counts like the other buttons: from no saved value, it saves 1.
        tap(back, "HOME");
        assertEquals(MainActivityy.class.getName(), opened(back));
        assertEquals(1, counter());
        tap(back, "RATE US");
        // RATE US opens a market URI built from the app's own package name.
        assertEquals(Uri.parse("market://details?id=" + back.getPackageName()), shadowOf(back).getNextStartedActivity().getData());
        tap(back, "PRIVACY POLICY");
        assertEquals("https://sites.google.com/view/example-policy/home", shadowOf(back).getNextStartedActivity().getDataString());
        tap(back, "SHARE");
        // SHARE wraps the send intent in a chooser, so the intent carrying the text sits in the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(back).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));
        tap(back, "EXIT");
        // EXIT only finishes the screen; no new activity is started.
        assertTrue(back.isFinishing());
    }

    @Test
    public void moreAppsFallsBackToTheWebAddressWithoutAStoreApp() {
        Back back = Robolectric.buildActivity(Back.class).setup().get();
        String web = "https://play.google.com/store/apps/developer?id=Example+Studio";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // Only a browser for the web address is registered, so with activity checking on, the
        // store-app intent finds no activity and throws. The screen must then fall back to the web
        // address.
        shadowOf(back.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(back.getApplication()).checkActivities(true);
        tap(back, "MORE APPS");
        assertEquals(web, shadowOf(back).getNextStartedActivity().getDataString());
    }
}
