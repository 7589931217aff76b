/*
 * Replays a list of strokes onto a SIZE by SIZE offscreen bitmap, one point per posted step, and
 * onDraw scales that bitmap to the view. show loads the strokes and a ShapeDrawer and rewinds to
 * the start. start sets running and schedules the first step at the first point's recorded time.
 * Each drawNext draws one point through BrushStroke, using touchDown at a stroke's first point and
 * touchMove otherwise, then reschedules itself by the time gap to the next point. stop clears
 * running and removes the pending step. After the last stroke the listener gets
 * onFrameResult(true).
 */
package com.evnelia.now.drawit.weights.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.evnelia.now.drawit.model.bean.Data;
import com.evnelia.now.drawit.model.bean.DrawPoint;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrushStroke;
import unnamed.OnFrameResultListener;
import unnamed.ShapeDrawer;

/**
 * Replays another player's recorded drawing point by point, at the times it was recorded, with the
 * player's brush; tells its listener when the drawing is complete.
 */
public class FrameView extends View {

    public static final int SIZE = 256;

    /**
     * The same bitmap and canvas serve every replay; clear whitens the bitmap rather than
     * replacing it.
     */
    public Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
    public Canvas canvas = new Canvas(bitmap);
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<Data> frames = new ArrayList<>();
    public String key;
    public BrushStroke brush;
    public OnFrameResultListener listener;
    public int strokeIndex;
    public int pointIndex;
    public boolean running;
    /**
     * A single Runnable instance lets removeCallbacks(step) cancel exactly the pending step.
     */
    public final Runnable step = this::drawNext;

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
        // Starts white, so a view with nothing loaded shows white rather than transparent.
        clear();
    }

    public void setOnFrameResultListener(OnFrameResultListener listener) {
        this.listener = listener;
    }

    /** Loads a drawing to replay; the strokes are scaled from the board's units to this view. */
    public void show(List<Data> frames, String key, ShapeDrawer shape) {
        this.frames = frames;
        this.key = key;
        brush = new BrushStroke(canvas, paint, shape);
        // reset only rewinds the indexes and whitens the bitmap. If a replay is running, its
        // pending step is replaced so the new drawing starts at its own first point's time;
        // otherwise the drawing waits for start.
        reset();
        if (running) {
            removeCallbacks(step);
            postDelayed(step, firstPointTime());
        }
    }

    public void start() {
        running = true;
        // Removing first keeps a repeated start from posting a second chain; two chains would each
        // advance the indexes, and points would be drawn twice as fast.
        removeCallbacks(step);
        postDelayed(step, firstPointTime());
    }

    /** The first point is drawn when it was recorded, after the player's moment to think. */
    public long firstPointTime() {
        // With no strokes the delay is 0, and the first step finds strokeIndex 0 >= 0 and reports
        // completion at once.
        return frames.isEmpty() ? 0 : frames.get(0).getPointList().get(0).getTime();
    }

    public void stop() {
        running = false;
        removeCallbacks(step);
    }

    public void clear() {
        bitmap.eraseColor(Color.WHITE);
        invalidate();
    }

    public void reset() {
        strokeIndex = 0;
        pointIndex = 0;
        clear();
    }

    public final void drawNext() {
        if (!running) {
            return;
        }
        // Completion posts no further step, so the chain ends here while running stays true.
        if (strokeIndex >= frames.size()) {
            if (listener != null) {
                listener.onFrameResult(true);
            }
            return;
        }
        List<DrawPoint> points = frames.get(strokeIndex).getPointList();
        DrawPoint point = points.get(pointIndex);
        // Recorded coordinates are in 256-unit space, and SIZE / 256f maps them onto the bitmap.
        // With SIZE at 256 the factor is 1, so x = 128 stays 128.
        PointF p = new PointF(point.getX() * SIZE / 256f, point.getY() * SIZE / 256f);
        if (pointIndex == 0) {
            brush.touchDown(p);
        } else {
            brush.touchMove(p);
        }
        invalidate();
        // Passing a stroke's last point moves to the next stroke at point 0, so the following step
        // calls touchDown and begins a new line instead of joining the two strokes.
        if (++pointIndex >= points.size()) {
            strokeIndex++;
            pointIndex = 0;
        }
        // The next point comes when it was drawn: point times count from the drawing's start.
        long next = strokeIndex < frames.size() ? frames.get(strokeIndex).getPointList().get(pointIndex).getTime() : point.getTime();
        // For points recorded at 1200 ms and 1350 ms, the next step comes 150 ms later. After the
        // last point, next equals this point's time, so the completion step runs with delay 0.
        // Math.max turns an out-of-order time into 0 instead of a negative delay.
        postDelayed(step, Math.max(0, next - point.getTime()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for SIZE / 2 (128 px) unless the width spec fixes or caps the width. The height
        // copies the width, so the view is always square.
        int size = resolveSize(SIZE / 2, widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Stretches the 256-pixel bitmap to the view's size; on a 512-pixel view each bitmap pixel
        // covers 2 by 2 screen pixels.
        canvas.scale(getWidth() * 1f / SIZE, getHeight() * 1f / SIZE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
    }
}
