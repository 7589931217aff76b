package unnamed;

import android.graphics.Point;

/**
 * Spreads children over an area on an even grid, row by row.
 */
public class PointLayouter {

    /** count top-left points inside width by height. */
    public Point[] calculatePoints(int width, int height, int count) {
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (int) Math.ceil(count / (double) columns);
        Point[] points = new Point[count];
        for (int i = 0; i < count; i++) {
            int column = i % columns;
            int row = i / columns;
            points[i] = new Point(columns == 1 ? width / 2 : width * column / (columns - 1),
                    rows == 1 ? height / 2 : height * row / (rows - 1));
        }
        return points;
    }
}
