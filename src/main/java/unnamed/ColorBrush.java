package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The plain role brush: a round dot of the role's colour, as wide as the paint's stroke, at each
 * point of the stroke.
 */
public class ColorBrush extends ShapeDrawer {

    public final int color;

    public ColorBrush(int color) {
        this.color = color;
    }

    @Override
    public void drawShape(Canvas canvas, float motionX, float motionY, Paint paint) {
        paint.setColor(color);
        canvas.drawCircle(motionX, motionY, paint.getStrokeWidth() / 2, paint);
    }
}
