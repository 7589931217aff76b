/*
 * Shows an image cut to a circle. Measuring squares the view and builds a circular clip path, and
 * drawing clips the canvas to that path before the image is drawn, so onMeasure must run before
 * onDraw.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class CircleImageView extends AppCompatImageView {
    /**
     * Circle path rebuilt on each measure pass; it is null until the first one.
     */
    public Path clipPath;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the smaller of the two spec sizes whatever the spec modes, so a 200 by 300 spec
        // gives a 200 by 200 view.
        int minSpec = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(minSpec, minSpec);

        // Square view clipped to a circle
        clipPath = new Path();
        // Corner radii of half the side turn the square into a circle; a side of 200 gives radius
        // 100.
        clipPath.addRoundRect(new RectF(0, 0, minSpec, minSpec), minSpec * 1f / 2, minSpec * 1f / 2, Path.Direction.CW);
    }
}
