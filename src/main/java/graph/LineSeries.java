package graph;

/**
 * A series drawn as a line through its points.
 */
public class LineSeries<E extends DataPoint> extends Series<E> {
    public LineSeries(E[] data) {
        super(data);
    }
}
