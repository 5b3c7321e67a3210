/* Stand-in for the speedviewlib gauges (not served): a plain view that shows its value as text. */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Gauge extends View {
    public long speed;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
    }

    /** Shows the value and redraws. */
    public void speedTo(long speed) {
        // The value is set at once; speedviewlib's speedTo animates toward it over time instead.
        this.speed = speed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(String.valueOf(speed), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
