/*
 * Robolectric tests of the four meter screens, driven by fake magnetometer events. open adds a
 * magnetic-field sensor to the shadow SensorManager between create and start, and read sends (3k,
 * 4k, 0), whose magnitude is exactly 5k, so each k gives a whole µT value. The @Before step gives
 * every media source a playable duration and clears the static interstitial, so a back press or
 * beep never waits on an ad. Shared helpers check the value texts, the gauge and the beep the same
 * way on every screen.
 */
package com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

import com.jjoe64.graphview.series.Series;

import app.ads.InterstitialAdLoader;

/** The four meter screens on the host's magnetometer: 3-4-5 readings give whole magnitudes. */
@RunWith(RobolectricTestRunner.class)
public class MeterScreensTest {
    @Before
    public void hostPlaysTheBeep() {
        // Every media source reports 200 ms of duration and no preparation delay, so each screen's
        // beep player can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        InterstitialAdLoader.interstitialAd = null;
    }

    static <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).create();
        SensorManager sensors = controller.get().getSystemService(SensorManager.class);
        // create must run first so the activity exists to fetch the SensorManager from; the sensor
        // is then in place before start and resume.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        return controller.start().resume().visible().get();
    }

    /** A reading of magnitude 5k, as (3k, 4k, 0). */
    static void read(Activity screen, float k) {
        SensorManager sensors = screen.getSystemService(SensorManager.class);
        // For k = 10 the values are (30, 40, 0), and sqrt(900 + 1600) = 50. The timestamp is fixed
        // because the tests only look at values.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))
                .setValues(new float[]{3 * k, 4 * k, 0})
                .setTimestamp(1)
                .build());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** No beep at 70 or 140 (where the player may be released), a beep at 100. */
    static void beepsOnlyStrictlyInside(Activity screen, Supplier<MediaPlayer> player) {
        // k = 14 and k = 28 give magnitudes 70 and 140, the two excluded edges.
        read(screen, 14);
        read(screen, 28);
        assertFalse(player.get() != null && player.get().isPlaying());
        // k = 20 gives magnitude 100, strictly inside, so the player must now exist and be
        // playing.
        read(screen, 20);
        assertTrue(player.get().isPlaying());
    }

    @Test
    public void analogMeterShowsTheReadingOnTextsNeedleAndGraph() {
        AnalogMeter meter = open(AnalogMeter.class);
        read(meter, 10);
        // k = 10 gives magnitude 50, shown as "50 µT". The small text 16.67 matches 50 / 3 rounded
        // to two places.
        assertEquals("50 µT", text(meter, R.id.value));
        assertEquals("16.67", text(meter, R.id.value_small));
        assertEquals("WEAK METAL DETECTED", text(meter, R.id.banner_txt));
        // The needle's last angle equals the magnitude, and an animation is attached to move it
        // there.
        assertEquals(50f, meter.lastAngle, 0f);
        assertNotNull(meter.needleImage.getAnimation());
        // The graph holds one series, and its points for x from 0 to 4 alternate between 40 and 0.
        assertEquals(1, meter.graphView.getSeries().size());
        Series<?> series = meter.graphView.getSeries().get(0);
        List<Double> ys = new ArrayList<>();
        series.getValues(0, 4).forEachRemaining(p -> ys.add(p.getY()));
        assertEquals(Arrays.asList(40.0, 0.0, 40.0, 0.0, 40.0), ys);
        beepsOnlyStrictlyInside(meter, () -> meter.mediaPlayer);
    }

    @Test
    public void aReadingBelowOneIsAMissingSensor() {
        AnalogMeter meter = open(AnalogMeter.class);
        // k = 0.1 gives magnitude 0.5. Below one, the screen shows 0 µT and reports the sensor as
        // missing.
        read(meter, 0.1f);
        assertEquals("0 µT", text(meter, R.id.value));
        assertEquals("Sensor Not Found!", text(meter, R.id.value_small));
    }

    @Test
    public void digitalMeterShowsHalfTheReading() {
        DigitalMeter meter = open(DigitalMeter.class);
        read(meter, 10);
        // Magnitude 50 is halved to 25 and shown with two decimals. This screen's banner uses the
        // short word list.
        assertEquals("25.00", text(meter, R.id.txtProgress));
        assertEquals("WEAK", text(meter, R.id.banner_txt));
        beepsOnlyStrictlyInside(meter, () -> meter.mediaPlayer);
    }

    /** The gauge follows the whole magnitude, beside the value texts and the beep. */
    static void drivesItsGauge(Activity meter, LongSupplier gauge, Supplier<MediaPlayer> player) {
        read(meter, 10);
        // The gauge speed carries the whole magnitude: k = 10 gives 50.
        assertEquals(50, gauge.getAsLong());
        assertEquals("50 µT", text(meter, R.id.value));
        assertEquals("16.67", text(meter, R.id.value_small));
        beepsOnlyStrictlyInside(meter, player);
        // The beep helper's last reading was k = 20, so the gauge must end at 100.
        assertEquals(100, gauge.getAsLong());
    }

    @Test
    public void graphScreenDrivesTheGauge() {
        Graph meter = open(Graph.class);
        drivesItsGauge(meter, () -> meter.gauge.speed, () -> meter.mediaPlayer);
    }

    @Test
    public void calibrationDrivesTheSpeedometer() {
        Calibration meter = open(Calibration.class);
        drivesItsGauge(meter, () -> meter.speedometer.speed, () -> meter.mediaPlayer);
    }

    @Test
    public void theBannerFollowsTheRangesOnEveryMeter() {
        // magnitudes 40, 45, 60, 65 and 70 (no step: the last word stays), 100, 120, 130, 140, 150
        float[] readings = {8, 9, 12, 13, 14, 20, 24, 26, 28, 30};
        // Each step indexes the word lists. The tested points map as: 40 to none, 45 to 70 to
        // weak, 100 and 120 to potential, 130 and 140 to high, and 150 to extremely high.
        int[] steps = {0, 1, 1, 1, 1, 2, 2, 3, 3, 4};
        String[] words = {"NO POTENTIAL METAL DETECTED", "WEAK METAL DETECTED", "POTENTIAL METAL DETECTED",
                "HIGH POTENTIAL METAL DETECTED", "EXTREMELY HIGH METAL DETECTED"};
        String[] digitalWords = {"NO NEED TO WORRY", "WEAK", "POTENTIAL", "HIGH POTENTIAL", "EXTREMELY HIGH"};
        for (Class<? extends Activity> screen : new Class[]{AnalogMeter.class, Graph.class, Calibration.class, DigitalMeter.class}) {
            Activity meter = open(screen);
            // DigitalMeter shows shorter words at the same steps as the other three screens.
            String[] expected = screen == DigitalMeter.class ? digitalWords : words;
            for (int i = 0; i < readings.length; i++) {
                read(meter, readings[i]);
                // The failure message names the screen and the magnitude, for example "Graph at
                // 130.0".
                assertEquals(screen.getSimpleName() + " at " + 5 * readings[i], expected[steps[i]], text(meter, R.id.banner_txt));
            }
        }
    }

    @Test
    public void eachMeterMakesOneBeepPlayerAndReleasesItWhenClosed() {
        for (Class<? extends Activity> screen : new Class[]{AnalogMeter.class, Graph.class, Calibration.class, DigitalMeter.class}) {
            List<ShadowMediaPlayer> players = new ArrayList<>();
            // The create listener, replaced on each pass with a fresh list, gathers every
            // MediaPlayer shadow made during one screen's whole lifecycle.
            ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
            // setup, then pause, stop and destroy, runs the screen through its full open and
            // close.
            Robolectric.buildActivity(screen).setup().pause().stop().destroy();
            assertEquals(screen.getSimpleName(), 1, players.size());
            // Exactly one player must have been made, and END means it was released by the time
            // the screen was destroyed.
            assertEquals(screen.getSimpleName(), ShadowMediaPlayer.State.END, players.get(0).getState());
        }
    }

    @Test
    public void backOnAMeterScreenOpensTheMenu() {
        for (Class<? extends Activity> screen : new Class[]{AnalogMeter.class, Graph.class, Calibration.class, DigitalMeter.class}) {
            Activity meter = open(screen);
            // The static interstitial was cleared in @Before, so back starts the menu at once and
            // finishes the meter.
            meter.onBackPressed();
            assertEquals(SecondMain.class.getName(), shadowOf(meter).getNextStartedActivity().getComponent().getClassName());
            assertTrue(meter.isFinishing());
        }
    }
}
