/* Stand-in for the speedviewlib ProgressiveGauge (not served): the shared plain Gauge. */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressiveGauge extends Gauge {
    public ProgressiveGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
