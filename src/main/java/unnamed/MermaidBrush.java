package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The VIP mermaid's brush: round dots whose hue turns a little at every point, so a stroke comes
 * out as a rainbow.
 */
public class MermaidBrush extends ShapeDrawer {

    public float hue;

    @Override
    public void drawShape(Canvas canvas, float motionX, float motionY, Paint paint) {
        hue = (hue + 4) % 360;
        paint.setColor(Color.HSVToColor(new float[]{hue, 0.8f, 1f}));
        canvas.drawCircle(motionX, motionY, paint.getStrokeWidth() / 2, paint);
    }
}
