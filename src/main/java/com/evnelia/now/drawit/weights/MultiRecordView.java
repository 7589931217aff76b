/*
 * Inflates the multi-record layout into this view and keeps references to two avatar image views
 * for callers to fill. It has no behavior of its own beyond that.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnelia.now.drawit.R;

public class MultiRecordView extends RelativeLayout {

    public ImageView firstImage;
    public ImageView secondImage;

    public MultiRecordView(Context context) {
        this(context, null);
    }

    public MultiRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MultiRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflated without a parent, so the layout root's parameters are not applied before the
        // view is added.
        View view = LayoutInflater.from(context).inflate(R.layout.view_multi_record, null);
        firstImage = view.findViewById(R.id.iv_avatar);
        secondImage = view.findViewById(R.id.second_iv_avatar);
        addView(view);
    }


}
