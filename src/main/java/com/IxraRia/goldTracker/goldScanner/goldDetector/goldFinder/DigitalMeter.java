/*
 * Shows the magnetometer field strength as one numeric readout and a one-word banner, and beeps
 * while the reading is in a middle band. Readings arrive only while the screen is resumed, because
 * onResume registers for magnetic-field events and onPause unregisters. Each event's magnitude d
 * drives the readout, the beep and the banner, in that order. The beep player is shared by
 * onCreate, onSensorChanged and onDestroy and is set to null whenever it is released.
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
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.ads.BannerAdLoader;

public class DigitalMeter extends BaseActivity implements SensorEventListener {
    public SensorManager sensorManager;
    public TextView progressText;
    public TextView bannerText;
    public MediaPlayer mediaPlayer;
    /**
     * Filled by the constructor, which runs before onCreate reads its first entry.
     */
    public int beepIds[];
    public static DecimalFormat decimalFormat;

    @Override
    public void onBackPressed() {
        // Shows the ad helper, then brings an existing SecondMain to the top by clearing what is
        // above it and finishes this screen.
        AdHelper.show();
        Intent i = new Intent(DigitalMeter.this, SecondMain.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    public DigitalMeter() {
        new Handler();
        beepIds = new int[]{R.raw.beep};
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_meter);
        LinearLayout bannerView = findViewById(R.id.mainBanner);
        new BannerAdLoader(DigitalMeter.this,bannerView);

        progressText = findViewById(R.id.txtProgress);
        bannerText = findViewById(R.id.banner_txt);
        // The same asset typeface is used for both the readout and the banner.
        Typeface dotFont = Typeface.createFromAsset(getAssets(), "dottext.ttf");
        progressText.setTypeface(dotFont);
        bannerText.setTypeface(dotFont);

        // US symbols with '.' keep the separator fixed on any locale, and with no required integer
        // digit 0.5 prints as .50.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("#.00", otherSymbols);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Created here so the first reading in the beep band can play at once.
        mediaPlayer = MediaPlayer.create(DigitalMeter.this, beepIds[0]);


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
            // Magnitude of the x, y, z field vector in micro-tesla; 30, 40 and 0 give d = 50.
            double d = Math.sqrt((event.values[0] * event.values[0]) + (event.values[1] * event.values[1]) + (event.values[2] * event.values[2]));

            // The readout is half the magnitude, so d = 50 shows 25.00 and d = 1 shows .50.
            progressText.setText("" + decimalFormat.format(d/2));

            progressText.setText("" + decimalFormat.format(d/2));
            progressText.setTextSize(45);
            progressText.setTextColor(Color.parseColor("#a57620"));



            // Here the beep band is above 70 and below 140, and the release below covers 70 and
            // under and 140 and over, so on every reading the player is either started or
            // released.
            if ((70.0) < d && d < (140.0)) {

                if (mediaPlayer == null) {

                    mediaPlayer = MediaPlayer.create(DigitalMeter.this, beepIds[0]);
                }
                mediaPlayer.start();

            }



            // A stopped player can't start again, so it is released here and made anew in range.
            if (d <= 70.0 || d >= 140.0) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }


            // Banner words go by bands: below 45, 45 to 60, above 70 up to 120, above 120 up to
            // 140, and above 140. A reading above 60 and up to 70 keeps the previous word.
            if(d < (45.0)) {
                bannerText.setText("NO NEED TO WORRY");
            }

            else if((45.0) <= d && d <= (60.0)) {
                bannerText.setText("WEAK");
            }
            else if((70.0) < d  && d <= (120.0)){
                bannerText.setText("POTENTIAL");
            }
            else if((120.0) < d  && d <= (140.0)){
                bannerText.setText("HIGH POTENTIAL");
            }
            else if((140.0) < d ){
                bannerText.setText("EXTREMELY HIGH");
            }

        }
    }
}
