/*
 * Turns magnetometer readings into a needle gauge, a line graph, two text readouts, a status
 * banner and a beep while the screen is visible. onResume registers this activity for
 * magnetic-field events and onPause unregisters it, so onSensorChanged runs only in between. Each
 * event is reduced to the field magnitude d, and every output comes from d or from the raw axes of
 * that same event. The beep MediaPlayer is shared by onCreate, onSensorChanged and onDestroy, and
 * it is set to null whenever it has been released so later code can tell whether a player exists.
 */
package com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import com.jjoe64.graphview.GraphView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.ads.BannerAdLoader;

import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.Series;

public class AnalogMeter extends BaseActivity implements SensorEventListener {
    public SensorManager sensorManager;
    public GraphView graphView;
    public TextView valueText;
    public TextView smallValueText;
    public ImageView needleImage;
    public TextView bannerText;
    public MediaPlayer mediaPlayer;
    public int beepIds[] = {R.raw.beep};
    /**
     * Angle the needle was last turned to; each rotation starts from here so the needle moves on
     * from its previous position instead of snapping back to zero.
     */
    public float lastAngle = 0f;
    /**
     * Static, so it is replaced on every onCreate; it is built there before any event can use it,
     * because listening only begins in onResume.
     */
    public static DecimalFormat decimalFormat;

    @Override
    public void onBackPressed() {
        AdHelper.show();
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing SecondMain in the task and finishes anything
        // above it; finish() then removes this screen as well.
        Intent i = new Intent(AnalogMeter.this, SecondMain.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_meter);
        LinearLayout bannerView = findViewById(R.id.mainBanner);
        new BannerAdLoader(AnalogMeter.this,bannerView);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        graphView = findViewById(R.id.graph);
        needleImage = findViewById(R.id.image_needle);
        valueText = findViewById(R.id.value);

        Typeface dotFont = Typeface.createFromAsset(getAssets(), "dottext.ttf");
        valueText.setTypeface(dotFont);

        smallValueText = findViewById(R.id.value_small);
        bannerText = findViewById(R.id.banner_txt);
        // Created up front so the first in-range reading can beep without building a player first.
        mediaPlayer = MediaPlayer.create(AnalogMeter.this, beepIds[0]);

        // US symbols with a '.' separator give output like 12.50 even where the device locale uses
        // a comma. The pattern has no required integer digit, so 0.5 prints as .50.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("#.00", otherSymbols);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The beep player holds native media resources until it is released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // Field magnitude in micro-tesla, the length of the x, y, z vector; for values 30, 40
            // and 0, d = sqrt(900 + 1600 + 0) = 50.
            double d = Math.sqrt((event.values[0] * event.values[0]) + (event.values[1] * event.values[1]) + (event.values[2] * event.values[2]));
            // Five points at x = 0 to 4 alternate the y and z axis values, so the line zigzags
            // between the two readings of this one event.
            Series series = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(0, event.values[1]),
                    new DataPoint(1, event.values[2]),
                    new DataPoint(2, event.values[1]),
                    new DataPoint(3, event.values[2]),
                    new DataPoint(4, event.values[1])
            });
            // attach the series to the graph and redraw it
            series.onGraphViewAttached(graphView);
            // Each event adds another series; this method does not remove earlier ones.
            graphView.getSeries().add(series);
            graphView.onDataChanged(false, false);

            // value truncates d, so 50.9 gives 50 and any magnitude below 1 gives 0.
            int value = (int) d;             smallValueText.setText("" + decimalFormat.format(d/2));

            // A zero value shows the message in the small readout. Otherwise that readout is d/3,
            // so d = 50 shows 16.67.
            if (value == 0){
                smallValueText.setText("Sensor Not Found!");
                smallValueText.setTextColor(Color.parseColor("#a57620"));                 smallValueText.setTextSize(15);
                valueText.setTextColor(Color.parseColor("#a57620"));             }else {
                smallValueText.setText("" + decimalFormat.format(d/3));
                valueText.setTextColor(Color.parseColor("#a57620"));                 smallValueText.setTextSize(25);
            }            String s = String.valueOf(value);             if(s != null) {
                // The large readout is the truncated magnitude followed by the string resource.
                valueText.setTextColor(Color.parseColor("#a57620"));                 valueText.setTextSize(40);
                valueText.setTextColor(Color.parseColor("#a57620"));                 valueText.setText(s + " " + getResources().getString(R.string._45_0));
            }
            // RELATIVE_TO_SELF with 0.5 centres the rotation on the needle image. The angle in
            // degrees equals d, so d = 50 turns the needle to 50 degrees.
            RotateAnimation rotateAnimation = new RotateAnimation(lastAngle, (float) d, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(210);
            rotateAnimation.setFillAfter(true);
            needleImage.startAnimation(rotateAnimation);
            lastAngle = (float) d;


            // Strictly between 70 and 140 the beep is started on each event, and the player is
            // recreated if an earlier reading released it. Above 60 and up to 70 neither this
            // block nor the release below runs, so the player stays as it was.
            if ((70.0) < d && d < (140.0)) {

                if (mediaPlayer == null) {

                    mediaPlayer = MediaPlayer.create(AnalogMeter.this, beepIds[0]);
                }
                mediaPlayer.start();

            }


            // A stopped player can't start again, so it is released here and made anew in range.
            if (d <= 60.0 || d >= 140.0) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }



            // Banner bands are below 45, 45 to 60, above 70 up to 120, above 120 up to 140, and
            // above 140; d = 50 shows the weak message and d = 100 the potential one. A reading
            // above 60 and up to 70 matches no band, so the banner keeps its last text.
            if(d < (45.0)) {
                bannerText.setText(getResources().getString(R.string.no_potential_camera_detected));
            }

            else if((45.0) <= d && d <= (60.0)) {
                bannerText.setText("WEAK METAL DETECTED");
            }
            else if((70.0) < d  && d <= (120.0)){
                bannerText.setText("POTENTIAL METAL DETECTED");
            }
            else if((120.0) < d  && d <= (140.0)){
                bannerText.setText("HIGH POTENTIAL METAL DETECTED");
            }
            else if((140.0) < d ){
                bannerText.setText("EXTREMELY HIGH METAL DETECTED");
            }

        }


    }
}
