/* Stand-in for GraphView (a chart library; no served package has the members the app calls). */
package com.jjoe64.graphview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import graph.Series;

/**
 * A plain view that holds the attached series in b.
 */
public class GraphView extends View {
    public final List<Series> b = new ArrayList<>();

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the view. */
    public void b(boolean keepLabels, boolean keepViewport) {
        invalidate();
    }
}
