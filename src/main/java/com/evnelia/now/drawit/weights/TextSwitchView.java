/*
 * A vertical layout holding an inflated pair of text views. setText shows the given text in the
 * primary view, empties the secondary one and first stops any animation running on either.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnelia.now.drawit.R;

public class TextSwitchView extends LinearLayout {

    public TextView primaryText;
    public TextView secondaryText;

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TextSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        initViews();
    }

    public final void initViews() {
        // Inflated without attaching, then added explicitly so the layout's parameters come from
        // this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_text_switch, this, false);   //直接inflate要添加的view到当前视图
        addView(view);
        primaryText = view.findViewById(R.id.primary_text);
        secondaryText = view.findViewById(R.id.secondary_text);
    }

    public void setText(int resId) {
        setText(getResources().getString(resId));
    }

    public void setText(String text) {
        // Stops any running animations first, so neither view is left in the middle of an
        // animation when the text changes.
        primaryText.clearAnimation();
        secondaryText.clearAnimation();
        primaryText.setText(text);
        secondaryText.setText("");
    }



}
