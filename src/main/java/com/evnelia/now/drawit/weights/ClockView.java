/*
 * Draws a round progress dial: a filled disc in progressColor, a white pie wedge growing clockwise
 * from twelve o'clock, and a black ring on top. setProgress turns a fraction into the wedge angle
 * and requests a redraw, while onMeasure squares the view and supplies the bounds that onDraw
 * needs.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evnelia.now.drawit.R;

public class ClockView extends View {

    public Paint strokePaint;
    public Paint fillPaint;
    public int progressColor = Color.parseColor("#F7C703");
    public float sweepAngle = 0;
    /**
     * Square drawing area set by onMeasure; onDraw draws nothing while it is null.
     */
    public RectF arcBounds;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public final void initPaints(Context context) {
        strokePaint = new Paint();
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.clock_stroke));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);

        // Copies color, stroke width and antialiasing from strokePaint, changing only the style to
        // fill.
        fillPaint = new Paint(strokePaint);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (arcBounds != null) {
            fillPaint.setColor(progressColor);
            // The bounds are square, so width / 2 serves as both centre coordinates and as the
            // radius.
            canvas.drawCircle(arcBounds.width() / 2, arcBounds.width() / 2, arcBounds.width() / 2, fillPaint);

            fillPaint.setColor(Color.WHITE);
            // Start angle -90 is twelve o'clock; useCenter true fills a pie slice rather than an
            // open arc.
            canvas.drawArc(arcBounds, -90, sweepAngle, true, fillPaint);

            // The radius is reduced by half the stroke width so the outline stays inside the
            // bounds instead of being clipped at the edge.
            canvas.drawCircle(arcBounds.width() / 2, arcBounds.width() / 2, arcBounds.width() / 2 - strokePaint.getStrokeWidth() / 2, strokePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minSpec = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        arcBounds = new RectF(0, 0, minSpec, minSpec);
        setMeasuredDimension(minSpec, minSpec);
    }

    public void setProgress(float progress) {
        // Progress is a fraction of a full turn: 0.25 gives a 90 degree wedge to three o'clock,
        // and 1 gives a fully white disc.
        sweepAngle = 360 * progress;
        invalidate();
    }
}
