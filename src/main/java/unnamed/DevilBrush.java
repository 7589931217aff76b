package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The devil's brush: a red dot with a dark core at each point of the stroke.
 */
public class DevilBrush extends ShapeDrawer {

    @Override
    public void drawShape(Canvas canvas, float motionX, float motionY, Paint paint) {
        float radius = paint.getStrokeWidth() / 2;
        paint.setColor(Color.RED);
        canvas.drawCircle(motionX, motionY, radius, paint);
        paint.setColor(Color.rgb(64, 0, 0));
        canvas.drawCircle(motionX, motionY, radius / 2, paint);
    }
}
