/*
 * A layout that places one coloured square text view per item at positions from PointLayouter.
 * onMeasure makes each child a square whose side is the shorter view side divided by a factor that
 * grows with the child count. onLayout asks the layouter for top-left points inside the view size
 * minus the child size, so each child fits inside the view. setData shuffles six background
 * selectors and gives one to each item.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnelia.now.drawit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.PointLayouter;
import unnamed.UnlockItem;

public class UnlockView extends ViewGroup {

    public PointLayouter layouter;

    public UnlockView(Context context) {
        this(context, null);
    }

    public UnlockView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public UnlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initColors(context);
    }

    /**
     * Six backgrounds picked by item index, so setData can take at most six items.
     */
    public List<Integer> colorIds;

    public final void initColors(Context context) {
        colorIds = new ArrayList<>();
        colorIds.add(R.drawable.shape_rect_red_selector);
        colorIds.add(R.drawable.shape_rect_blue_selector);
        colorIds.add(R.drawable.shape_rect_orange_selector);
        colorIds.add(R.drawable.shape_rect_pink_selector);
        colorIds.add(R.drawable.shape_rect_yellow_selector);
        colorIds.add(R.drawable.shape_rect_blue_light_selector);

        layouter = new PointLayouter();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        int childrenCount = getChildCount();

        Point[] points = null;
        if (childrenCount != 0) {
            // Every child gets the same square size in onMeasure, so the first child's width
            // stands for all.
            int viewSize = getChildAt(0).getMeasuredWidth();//这里取第0个就好了，因为每个都是那么大
            points = layouter.calculatePoints(viewWidth - viewSize, viewHeight - viewSize, childrenCount);
        }

        // points stays null when there are no children, so nothing is laid out.
        for (int i = 0; i < childrenCount && points != null; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();//获取child的宽度
            int childHeight = child.getMeasuredHeight();//获取child的高度
            final int cl = points[i].x;
            final int ct = points[i].y;
            final int cr = cl + childWidth;
            final int cb = ct + childHeight;
            child.layout(cl, ct, cr, cb);//摆放
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(sizeWidth, sizeHeight);
        // Children are sized from the shorter side.
        int size = Math.min(sizeWidth, sizeHeight);
        int count = getChildCount();

        // Example: a 900 px shorter side with 3 children gives 450 px squares, and with 6 or more
        // gives 339 px.
        final float scale = getColumnScale(count);

        int square = (int) (1.0f * size / scale);

        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = square;
            params.height = square;
            v.setLayoutParams(params);
            measureChild(v, widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * Divisor for the square side; more children give smaller squares, and any count above 5, or
     * 0, uses 2.65.
     */
    public final float getColumnScale(int count) {
        if (count == 1) {
            return 1.2f;
        } else if (count == 2) {
            return 1.5f;
        } else if (count == 3) {
            return 2f;
        } else if (count == 4) {
            return 2.2f;
        } else if (count == 5) {
            return 2.4f;
        } else {
            return 2.65f;
        }
    }

    public void setData(List<UnlockItem> data) {
        // Shuffles the shared list in place, so the colours change order on every call.
        Collections.shuffle(colorIds);
        // Existing children are kept; the new views are added after them.
        for (int i = 0; i < data.size(); i++) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_unlock_color,null);
            view.setText(data.get(i).getTranslation());
            view.setBackgroundResource(colorIds.get(i));
            addView(view);
        }
        requestLayout();
    }
}
