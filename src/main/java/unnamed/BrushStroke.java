package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Draws a stroke with a role's brush: the brush shape is stamped at the touch points and at even
 * steps between them, so fast moves leave no gaps. Brushes that need a redraw also paint their
 * overlay on a separate layer.
 */
public class BrushStroke {

    public final Canvas canvas;
    public final Paint paint;
    public final ShapeDrawer shape;
    public final Canvas redrawCanvas;
    public final Bitmap redrawBitmap;
    public PointF last;

    public BrushStroke(Canvas canvas, Paint paint, ShapeDrawer shape) {
        this(canvas, paint, shape, null, null);
    }

    public BrushStroke(Canvas canvas, Paint paint, ShapeDrawer shape, Canvas redrawCanvas, Bitmap redrawBitmap) {
        this.canvas = canvas;
        this.paint = paint;
        this.shape = shape;
        this.redrawCanvas = redrawCanvas;
        this.redrawBitmap = redrawBitmap;
    }

    public void touchDown(PointF point) {
        last = point;
        stamp(point.x, point.y);
    }

    public void touchMove(PointF point) {
        if (last == null) {
            touchDown(point);
            return;
        }
        float step = Math.max(1f, paint.getStrokeWidth() * shape.getScale() / 4);
        float dx = point.x - last.x;
        float dy = point.y - last.y;
        int steps = (int) Math.ceil(Math.hypot(dx, dy) / step);
        for (int i = 1; i <= steps; i++) {
            stamp(last.x + dx * i / steps, last.y + dy * i / steps);
        }
        last = point;
    }

    private void stamp(float x, float y) {
        shape.drawShape(canvas, x, y, paint);
        if (redrawCanvas != null) {
            shape.drawOverlay(redrawCanvas, x, y, paint);
        }
    }
}
