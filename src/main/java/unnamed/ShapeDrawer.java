/*
 * Base for shape drawers. Only drawShape is required; the other hooks default to doing nothing, a
 * scale of 1 and no redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ShapeDrawer {

    public void init() {
    }

    public float getScale() {
        return 1.0f;
    }

    public abstract void drawShape(Canvas canvas, float motionX, float motionY, Paint paint);

    public void drawOverlay(Canvas canvas, float motionX, float motionY, Paint paint) {
    }

    public boolean needsRedraw() {
        return false;
    }

    public void release() {
    }


    public ShapeDrawer() {
        // An override of init runs before the subclass's own field initializers and constructor
        // body.
        init();
    }
}
