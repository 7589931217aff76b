/*
 * A drawing board that records touch strokes in a fixed 1000 by 1000 logical space and paints
 * them, through a brush, into an offscreen bitmap that onDraw scales up to the view. onMeasure
 * must run before any touch, because it sets the scale that converts touch pixels to logical units
 * and the matrix used for drawing. handleTouch tracks a bounding box and collects the points of
 * each stroke, and adds each finished stroke to strokes. When a stroke ends it posts message 0 to
 * the handler, and setAllowDraw and resetState cancel that message. getDataList, getTrailBitmap
 * and getThumbBitmap each fit the recorded strokes from the bounding box into a centred square of
 * their own size.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evnelia.now.drawit.model.bean.Data;
import com.evnelia.now.drawit.model.bean.DrawPoint;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoardHandler;
import unnamed.BrushStroke;
import unnamed.ShapeDrawer;

public class PaintedBoardView extends View {

    /**
     * When false, handleTouch ignores new touches but still ends a stroke already in motion, and
     * then posts no handler message.
     */
    public boolean allowDraw = false;

    public interface BoardListener {

        void onProgress(int percent);

        void onTouchDown();

        void onTouchUp();

    }

    public BoardListener listener;
    public Canvas mainCanvas;
    public Bitmap mainBitmap;
    public Path path;
    public Paint fillPaint;
    public Matrix matrix;
    /**
     * View pixels per logical unit, set in onMeasure; touch coordinates are divided by it.
     */
    public float scale;
    public int baseSize = 1000;
    public int thumbSize = 200;
    public int trailSize = 500;
    public int fillWidth = 8;
    public int thumbStrokeWidth = 8;
    public int trailStrokeWidth = 10;
    /**
     * pressed is set on down and moved on the first move; an up event records a stroke only when
     * moved is true.
     */
    public boolean pressed = false;
    public boolean moved = false;
    /**
     * Reset to 0 by setAllowDraw and resetState; while 0, the message after a stroke is posted
     * with a 1 ms delay instead of 400 ms.
     */
    public int messageCount = 0;

    public Handler handler = new BoardHandler(this);
    public Paint bitmapPaint;
    public Canvas trailCanvas;
    public Bitmap trailBitmap;
    public Canvas thumbCanvas;
    public Bitmap thumbBitmap;
    public Paint thumbPaint;
    public Paint trailPaint;
    public PaintFlagsDrawFilter drawFilter;
    /**
     * Set on down; each DrawPoint stores its time in milliseconds since this moment.
     */
    public long startTime;
    /**
     * Finished strokes in logical coordinates; resetState replaces the list rather than clearing
     * it.
     */
    public List<Data> strokes;
    public List<DrawPoint> points;
    /**
     * All four bounds at -1 mean no point has been recorded yet. updateBounds and resetBounds rely
     * on this.
     */
    public int minX = -1;
    public int minY = -1;
    public int maxX = -1;
    public int maxY = -1;


    public PaintedBoardView(Context context) {
        this(context, null);
    }

    public PaintedBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PaintedBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFillPaint();
        initThumbPaint();
        initTrailPaint();
        initBitmaps();
    }

    public final void initBitmaps() {
        path = new Path();
        // The main bitmap is the logical drawing surface and starts white; RGB_565 has no alpha
        // channel.
        mainBitmap = Bitmap.createBitmap(baseSize, baseSize, Bitmap.Config.RGB_565);
        mainCanvas = new Canvas(mainBitmap);
        mainCanvas.drawColor(Color.WHITE);
        trailBitmap = Bitmap.createBitmap(trailSize, trailSize, Bitmap.Config.RGB_565);
        trailBitmap.eraseColor(Color.WHITE);
        trailCanvas = new Canvas(trailBitmap);
        thumbBitmap = Bitmap.createBitmap(thumbSize, thumbSize, Bitmap.Config.RGB_565);
        // The thumbnail is drawn white on black, and the trail black on white.
        thumbBitmap.eraseColor(Color.BLACK);
        thumbCanvas = new Canvas(thumbBitmap);
        bitmapPaint = new Paint();
        bitmapPaint.setFilterBitmap(true);
        // Applied to the view canvas in onDraw so the scaled bitmap is drawn antialiased and
        // filtered.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        strokes = new ArrayList<>();
    }

    public final void initFillPaint() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.BLACK);
        fillPaint.setStrokeWidth(fillWidth);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public final void initThumbPaint() {
        thumbPaint = new Paint();
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStrokeWidth(thumbStrokeWidth);
        thumbPaint.setStyle(Paint.Style.STROKE);
        // A corner radius of 200 strongly rounds the joints of the thumbnail path.
        thumbPaint.setPathEffect(new CornerPathEffect(200));


    }

    public final void initTrailPaint() {
        trailPaint = new Paint();
        trailPaint.setAntiAlias(true);
        trailPaint.setColor(Color.BLACK);
        trailPaint.setStrokeWidth(trailStrokeWidth);
        trailPaint.setStyle(Paint.Style.STROKE);

    }

    /**
     * Fits the bounding box into a square whose side is the longer box side and centres the
     * shorter side with an offset, then scales by 980/bound and adds 10, so points land between 10
     * and 990. Example: a 200 by 100 box gives bound 200, yOffset 50 and scale 4.9, so the point
     * (minX, minY) becomes (10, 255).
     */
    public List<Data> getDataList() {
        int widthBound = maxX - minX;
        int heightBound = maxY - minY;
        int xOffset = 0;
        int yOffset = 0;
        int bound;
        if (widthBound > heightBound) {
            bound = widthBound;
            yOffset = (bound - heightBound) / 2;
        } else {
            bound = heightBound;
            xOffset = (bound - widthBound) / 2;
        }

        float scale = 980 * 1.0f / bound;


        List<Data> drawStrokes = new ArrayList<>();
        // Iterates over a copy of strokes, not the live list.
        drawStrokes.addAll(strokes);
        List<Data> scaledStrokes = new ArrayList<>();

        for (int i = 0; i < drawStrokes.size(); i++) {
            Data stroke = drawStrokes.get(i);
            List<DrawPoint> originalPoints = stroke.getPointList();
            List<DrawPoint> tempPoints = new ArrayList<>();
            for (int j = 0; j < originalPoints.size(); j++) {
                DrawPoint point = originalPoints.get(j);
                int x = (int) ((point.getX() - minX + xOffset) * scale + 10);
                int y = (int) ((point.getY() - minY + yOffset) * scale + 10);
                tempPoints.add(new DrawPoint(x, y, point.getTime()));
            }
            // Keeps each stroke's type and colour, but fixes the width at 10.
            scaledStrokes.add(new Data(stroke.getType(), stroke.getColor(), 10, tempPoints));
        }

        return scaledStrokes;
    }

    public boolean isAllowDraw() {
        return allowDraw;
    }

    /**
     * Uses the same square fit as getDataList with a padding of 20, so scale is 420/bound and the
     * drawing spans 20 to 480 on the 500 px bitmap. Each stroke starts with moveTo. Every later
     * point is joined with quadTo, using the previous point as the control point and the midpoint
     * as the end, which smooths the line.
     */
    public Bitmap getTrailBitmap() {

        int pad = trailStrokeWidth * 2;

        int widthBound = maxX - minX;
        int heightBound = maxY - minY;
        int xOffset = 0;
        int yOffset = 0;
        int bound;
        if (widthBound > heightBound) {
            bound = widthBound;
            yOffset = (bound - heightBound) / 2;
        } else {
            bound = heightBound;
            xOffset = (bound - widthBound) / 2;
        }

        float scale = (trailSize - pad * 2) * 1.0f / bound;

        List<Data> drawStrokes = new ArrayList<>();
        drawStrokes.addAll(strokes);
        Path trailPath = new Path();

        int preX = 0;
        int preY = 0;

        for (int i = 0; i < drawStrokes.size(); i++) {
            Data stroke = drawStrokes.get(i);
            List<DrawPoint> originalPoints = stroke.getPointList();
            for (int j = 0; j < originalPoints.size(); j++) {
                DrawPoint point = originalPoints.get(j);
                int x = (int) ((point.getX() - minX + xOffset) * scale + pad);
                int y = (int) ((point.getY() - minY + yOffset) * scale + pad);
                if (j == 0) {//j为每一条线段上的点的索引
                    trailPath.moveTo(x, y);
                } else {
                    trailPath.quadTo(preX, preY, (x + preX) / 2, (y + preY) / 2);
                }
                preX = x;//记录上一个点的x y
                preY = y;
            }
        }

        // Erased first so earlier drawings do not remain; the same bitmap object is returned on
        // every call, so each call overwrites the last result.
        trailBitmap.eraseColor(Color.WHITE);
        trailCanvas.drawPath(trailPath, trailPaint);

        return trailBitmap;
    }

    /**
     * Same fit as getTrailBitmap with a padding of 8, so scale is 184/bound on the 200 px
     * thumbnail, drawn white on black.
     */
    public Bitmap getThumbBitmap() {

        int pad = thumbStrokeWidth;

        int widthBound = maxX - minX;
        int heightBound = maxY - minY;
        int xOffset = 0;
        int yOffset = 0;
        int bound;
        if (widthBound > heightBound) {
            bound = widthBound;
            yOffset = (bound - heightBound) / 2;
        } else {
            bound = heightBound;
            xOffset = (bound - widthBound) / 2;
        }

        float scale = (thumbSize - pad * 2) * 1.0f / bound;

        List<Data> drawStrokes = new ArrayList<>();
        drawStrokes.addAll(strokes);
        Path thumbPath = new Path();

        int preX = 0;
        int preY = 0;

        for (int i = 0; i < drawStrokes.size(); i++) {
            Data stroke = drawStrokes.get(i);
            List<DrawPoint> originalPoints = stroke.getPointList();
            for (int j = 0; j < originalPoints.size(); j++) {
                DrawPoint point = originalPoints.get(j);
                int x = (int) ((point.getX() - minX + xOffset) * scale + pad);
                int y = (int) ((point.getY() - minY + yOffset) * scale + pad);
                if (j == 0) {//j为每一条线段上的点的索引
                    thumbPath.moveTo(x, y);
                } else {
                    thumbPath.quadTo(preX, preY, (x + preX) / 2, (y + preY) / 2);
                }
                preX = x;//记录上一个点的x y
                preY = y;
            }
        }

        thumbBitmap.eraseColor(Color.BLACK);
        thumbCanvas.drawPath(thumbPath, thumbPaint);

        return thumbBitmap;


    }

    /**
     * Turns drawing off first, which also cancels any pending handler message, then frees each
     * bitmap; onDraw skips a null main bitmap.
     */
    public void recycleBitmaps() {
        setAllowDraw(false);
        if (mainBitmap != null) {
            mainBitmap.recycle();
            mainBitmap = null;
        }

        if (trailBitmap != null) {
            trailBitmap.recycle();
            trailBitmap = null;
        }

        if (thumbBitmap != null) {
            thumbBitmap.recycle();
            thumbBitmap = null;
        }

    }

    public final void resetBounds() {
        minX = -1;
        minY = -1;
        maxX = -1;
        maxY = -1;
    }

    /**
     * Unlike reset, also invalidates, so the blank board is redrawn at once.
     */
    public void clear() {
        resetState();
        invalidate();
    }

    public void reset() {
        resetState();
    }

    /**
     * Cancels the pending message, paints the main bitmap white, erases trail and thumbnail, and
     * starts new point and stroke lists and empty bounds.
     */
    public final void resetState() {
        handler.removeMessages(0);
        messageCount = 0;

        path.reset();
        mainCanvas.drawColor(Color.WHITE);

        if (trailBitmap != null)
            trailBitmap.eraseColor(Color.WHITE);

        if (thumbBitmap != null)
            thumbBitmap.eraseColor(Color.BLACK);

        strokes = new ArrayList<>();
        points = new ArrayList<>();
        resetBounds();
    }

    /**
     * Null until setBrush is called; touches are then consumed but do nothing.
     */
    public BrushStroke brush;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.setDrawFilter(drawFilter);

        if (mainBitmap != null) {
            canvas.drawBitmap(mainBitmap, matrix, bitmapPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
        // Scales by the longer side, so the bitmap covers it fully and overflows the shorter one:
        // 720 by 1280 gives scale 1.28, mapping 1000 units to 1280 px on both axes.
        scale = Math.max(widthSize, heightSize) * 1.0f / baseSize;
        matrix = new Matrix();
        matrix.postScale(scale, scale);

        if (fillPaint != null) {
            // Divides by scale so the brush stays fillWidth pixels wide on screen: at scale 0.5 it
            // is 16 units in the bitmap and 8 px once scaled.
            fillPaint.setStrokeWidth(fillWidth / scale);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true still claims the whole gesture, so later move and up events keep
        // arriving.
        if (brush == null) {
            return true;
        }
        handleTouch(event);
        return true;
    }

    public void setAllowDraw(boolean allowDraw) {
        this.allowDraw = allowDraw;
        handler.removeMessages(0);
        messageCount = 0;
    }

    /**
     * Reads the main bitmap's size, so it must be called before recycleBitmaps. A shape whose
     * needsRedraw is true also gets a transparent ARGB bitmap of the same size, with its canvas.
     */
    public void setBrush(ShapeDrawer shape) {
        if (shape.needsRedraw()) {
            Bitmap redrawBitmap = Bitmap.createBitmap(mainBitmap.getWidth(), mainBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas redrawCanvas = new Canvas(redrawBitmap);
            redrawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            brush = new BrushStroke(mainCanvas, fillPaint, shape,redrawCanvas,redrawBitmap);
        } else {
            brush = new BrushStroke(mainCanvas, fillPaint, shape);
        }
    }

    /**
     * When drawing is turned off mid-stroke after a move, any event is treated as an up so the
     * stroke is closed; before any move it is ignored.
     */
    public final void handleTouch(MotionEvent event) {

        int action = event.getAction();
        if (!allowDraw && moved) {
            action = MotionEvent.ACTION_UP;
        } else if (!allowDraw && !moved) {
            return;
        }

        float x = event.getX() / scale;
        float y = event.getY() / scale;
        PointF p = new PointF(x, y);
        int xInt = (int) x;
        int yInt = (int) y;

        // Every accepted event, including the final up, widens the bounding box.
        updateBounds(xInt, yInt);

        long currentTime = System.currentTimeMillis();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (listener != null) {
                    listener.onTouchDown();
                }

                // A new stroke cancels the message still pending from the previous one, so quick
                // strokes push it back.
                handler.removeMessages(0);

                pressed = true;
                points = new ArrayList<>();
                startTime = System.currentTimeMillis();
                points.add(new DrawPoint(xInt, yInt, 0));
                //当按下时，笔刷起始点，调用brush类的初始方法
                brush.touchDown(p);

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A move with no preceding down is ignored.
                if (points == null) return;
                if (!pressed) return;
                moved = true;
                //搜集点
                points.add(new DrawPoint(xInt, yInt, currentTime - startTime));
                //移动时调用brush类的移动点的方法
                brush.touchMove(p);
                invalidate();
                // Returns instead of breaking, since the shared invalidate at the end is already
                // done here.
                return;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (listener != null) {
                    listener.onTouchUp();
                }

                if (points == null) return;
                // A tap with no move records no stroke and posts no message.
                if (!moved) break;
                pressed = false;
                moved = false;

                // Type -1 and black; the width is fillWidth/scale cut to int. The points list
                // becomes part of the stroke and is replaced on the next down.
                strokes.add(new Data(-1, Color.BLACK, (int) (fillWidth / scale), points));

                // A stroke closed because drawing was turned off is kept, but no message is sent.
                if (!allowDraw) {
                    return;
                }
                //计算所画图形外接矩形的对角线长度，笔画不超过3条且太短时不发送消息
                if (strokes.size() <= 3) {
                    double distance = Math.sqrt(Math.pow(maxX - minX, 2) + Math.pow(maxY - minY, 2));
                    // The limit is about 141.4, the diagonal of a 100 by 100 box; a 120 by 60 box
                    // has a diagonal of about 134, so it posts nothing.
                    double limit = Math.sqrt(2) * baseSize * 0.1f;
                    if (distance > limit) {
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0, messageCount == 0 ? 1 : 400);
                    }
                } else {
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, messageCount == 0 ? 1 : 400);
                }
                break;
            }
        }
        invalidate();
    }

    public final void updateBounds(int x, int y) {
        if (minX == -1 && minY == -1 && maxX == -1 && maxY == -1) {
            //没有数据时先初始化
            minX = x;
            minY = y;
            maxX = x;
            maxY = y;
        }
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
    }

    public void setBoardListener(BoardListener listener) {
        this.listener = listener;
    }

}
