/*
 * Shows the magnetometer field strength on a speedometer gauge, two text readouts and a status
 * banner, and beeps while the reading is in a middle band. Events arrive only between onResume,
 * which registers for the default magnetic-field sensor, and onPause, which unregisters. Each
 * event is reduced to the magnitude d, every display is updated from it, and the gauge is moved
 * last. The beep MediaPlayer is created in onCreate, released and set to null when readings leave
 * the beep range, recreated when they return, and released in onDestroy.
 */
package com.IxraRia.goldTracker.goldScanner.goldDetector.goldFinder;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseActivity;

import com.github.anastr.speedviewlib.AwesomeSpeedometer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.ads.BannerAdLoader;

public class Calibration extends BaseActivity implements SensorEventListener {
    public SensorManager sensorManager;
    public AwesomeSpeedometer speedometer;
    public TextView bannerText;
    public TextView valueText;
    public TextView smallValueText;
    public MediaPlayer mediaPlayer;
    public int beepIds[] = {R.raw.beep};
    /**
     * Holds the magnitude of the previous event; it is overwritten on every reading.
     */
    public float lastAngle = 0f;
    /**
     * Static and rebuilt in each onCreate, which runs before onResume starts the sensor events
     * that use it.
     */
    public static DecimalFormat decimalFormat;

    @Override
    public void onBackPressed() {
        AdHelper.show();
        // Goes back to an existing SecondMain with the activities above it cleared, then finishes
        // this screen.
        Intent i = new Intent(Calibration.this, SecondMain.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration);
        LinearLayout bannerView = findViewById(R.id.mainBanner);
        new BannerAdLoader(Calibration.this,bannerView);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        speedometer = findViewById(R.id.awesomeSpeedometer);
        bannerText = findViewById(R.id.banner_txt);

        valueText = findViewById(R.id.value);
        smallValueText = findViewById(R.id.value_small);


        // Created ahead of time so the first reading in the beep band plays at once.
        mediaPlayer = MediaPlayer.create(Calibration.this, beepIds[0]);


        // Locale.US symbols with '.' keep readouts like 16.67 the same on every device locale; 0.2
        // prints as .20 because the integer digit is optional.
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
            // Magnitude of the field vector in micro-tesla; axes 0, 60 and 80 give d = sqrt(0 +
            // 3600 + 6400) = 100.
            double d = Math.sqrt((event.values[0] * event.values[0]) + (event.values[1] * event.values[1]) + (event.values[2] * event.values[2]));


            smallValueText.setText("" + decimalFormat.format(d/2));

            int value = (int) d;
            // value is d truncated, so it is 0 only when the magnitude is below 1; then the small
            // readout shows the message, and otherwise it shows d/3, so d = 60 gives 20.00.
            if (value == 0){
                smallValueText.setText("Sensor Not Found!");
                smallValueText.setTextColor(Color.parseColor("#a57620"));
                smallValueText.setTextSize(15);

            }else {
                smallValueText.setText("" + decimalFormat.format(d/3));
                smallValueText.setTextSize(25);

            }
            String s = String.valueOf(value);
            if(s != null) {
                valueText.setTextColor(Color.parseColor("#a57620"));
                valueText.setTextSize(40);
                valueText.setTextColor(Color.RED);
                // Large readout: the whole-number magnitude, a space, then the string resource.
                valueText.setText(s + " " + getResources().getString(R.string._45_0));
            }
            RotateAnimation rotateAnimation = new RotateAnimation(lastAngle, (float) d, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            rotateAnimation.setDuration(210);
            rotateAnimation.setFillAfter(true);
            lastAngle = (float) d;



            // The beep plays on each event strictly between 70 and 140, and a released player is
            // recreated first. From above 60 up to 70 the player is neither started nor released.
            if ((70.0) < d && d < (140.0)) {

                if (mediaPlayer == null) {

                    mediaPlayer = MediaPlayer.create(Calibration.this, beepIds[0]);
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



            // Bands are below 45, 45 to 60, above 70 up to 120, above 120 up to 140, and above
            // 140; d = 130 gives the high-potential text. A reading above 60 and up to 70 leaves
            // the banner as it was.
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

            // (long) truncates d, so 99.7 moves the gauge to 99.
            speedometer.speedTo((long) d);

        }
    }

}
