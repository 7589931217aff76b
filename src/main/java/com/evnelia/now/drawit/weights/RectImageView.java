/*
 * An image view made square, with the measured width used as both sides, whose content is clipped
 * to that square with corners rounded by a radius from a dimension resource.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.evnelia.now.drawit.R;

public class RectImageView extends AppCompatImageView {

    public int width;
    public int radius;

    public RectImageView(Context context) {
        this(context, null);
    }

    public RectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRadius();
    }

    public final void initRadius() {
        radius = (int) getResources().getDimension(R.dimen.width_thumb_image_corner_radius);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clips only when the width exceeds the radius. Each corner is a quadratic curve whose
        // control point is the square's corner: with width 100 and radius 10, the top edge runs
        // from 10 to 90, then curves to (100, 10).
        if (width > radius) {
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(width - radius, 0);
            path.quadTo(width, 0, width, radius);
            path.lineTo(width, width - radius);
            path.quadTo(width, width, width - radius, width);
            path.lineTo(radius, width);
            path.quadTo(0, width, 0, width - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored, so the view is always width by width.
        setMeasuredDimension(width, width);
    }


}
