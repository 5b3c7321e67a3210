package graph;

import com.jjoe64.graphview.GraphView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Data points drawn by the GraphViews the series is attached to.
 */
public abstract class Series<E extends DataPoint> {
    public final List<E> data;
    public final List<WeakReference<GraphView>> graphViews = new ArrayList<>();

    public Series(E[] data) {
        this.data = Arrays.asList(data);
    }
}
