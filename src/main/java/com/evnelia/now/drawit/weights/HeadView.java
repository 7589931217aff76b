/*
 * Player header showing a circular avatar and a score. It inflates the head layout, keeps its
 * avatar, score and container views, loads the avatar from a URL with Glide and resets the score
 * to zero when the photo is set.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnelia.now.drawit.R;

import com.bumptech.glide.Glide;

public class HeadView extends RelativeLayout {

    public CircleImageView avatarView;
    public TextView scoreView;
    public RelativeLayout container;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflated without a parent, so the layout root's own layout parameters are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.view_head, null);
        avatarView = view.findViewById(R.id.iv_avatar);
        scoreView = view.findViewById(R.id.tv_user_score);
        container = view.findViewById(R.id.container);
        addView(view);
    }

    public void setScore(Integer score) {
        // String concatenation turns a null score into the text null.
        scoreView.setText("" + score);
    }

    public void setView(String photoUrl) {
        Glide.with(this).load(photoUrl).into(avatarView);
        scoreView.setText("0");
    }
}
