/*
 * Shows a guessed word with animated transitions. When the label is blank, new text appears at
 * once; otherwise the old text animates out and a listener carries the new text on. A correct
 * guess colors the text green, runs a marked entrance animation and plays rightAnimation on the
 * two right-guess views, and the listener classes that chain the remaining animations receive this
 * view. Backgrounds come from two styleable attributes, read before the layout is inflated and
 * bound, and the constructor keeps that order.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnelia.now.drawit.R;

import unnamed.GuessAnimationListener;
import unnamed.GuessFadeAnimationListener;
import unnamed.GuessRightAnimationListener;
import unnamed.GuessTextAnimationListener;
import unnamed.TextSwapAnimationListener;

public class GuessTextView extends RelativeLayout {

    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.tv_guess_right)
    public TextView tvGuessRight;
    @BindView(R.id.tv_guess_right_bg)
    public TextView tvGuessRightBg;
    @BindView(R.id.rl_def)
    public RelativeLayout rlDef;

    public Drawable defBackground;
    public Drawable rightBackground;
    public Context context;
    public Animation textAnimation;
    public Animation hideAnimation;
    public Animation rightAnimation;
    public Animation fadeAnimation;
    /**
     * Attached only to the entrance animation of a correct guess.
     */
    public Animation.AnimationListener rightAnimationListener = new GuessRightAnimationListener(this);

    public GuessTextView(Context context) {
        this(context, null);
    }

    public GuessTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GuessTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initViews(context);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GuessTextView);
        // Reads by position, so indexes 0 and 1 follow the attribute order in the GuessTextView
        // styleable; missing attributes give null drawables.
        defBackground = array.getDrawable(0);
        rightBackground = array.getDrawable(1);
        // Returns the array to the framework; it must not be read after this.
        array.recycle();
    }

    public final void initViews(Context context) {
        this.context = context;
        // Inflated with no parent, so the root's layout parameters are not applied; the view is
        // then added as this layout's child.
        View view = LayoutInflater.from(context).inflate(R.layout.view_guess_text, null);
        // Fills the BindView fields and fails if any id is absent from the layout.
        ButterKnife.bind(this, view);
        addView(view);

        // Uses the drawables read by initAttributes, which therefore must run first.
        rlDef.setBackground(defBackground);
        tvGuessRightBg.setBackground(rightBackground);
        textAnimation = AnimationUtils.loadAnimation(context, R.anim.text_animation_out);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.text_animation_in);
        // hideAnimation is only wired here; GuessRightAnimationListener starts it.
        hideAnimation.setAnimationListener(new GuessTextAnimationListener(this));

        rightAnimation = AnimationUtils.loadAnimation(context, R.anim.text_animation_guess);
        rightAnimation.setAnimationListener(new GuessAnimationListener(this));

        fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.text_animation_guess_fade);
        fadeAnimation.setAnimationListener(new GuessFadeAnimationListener(this));
    }

    public void setText(CharSequence text) {
        // Stops any running animation so it does not move or hide the new text.
        tvText.clearAnimation();
        tvText.setText(text);
    }

    public void updateText(CharSequence text, boolean isGuessRight) {
        // Whitespace-only text counts as empty, so the first word appears without an exit
        // animation.
        if (TextUtils.isEmpty(tvText.getText().toString().trim())) {
            showText(text, isGuessRight);
        } else {
            tvText.clearAnimation();
            tvText.startAnimation(textAnimation);
            // Each call installs a fresh listener carrying the latest text, so a quick second
            // update replaces the pending one.
            textAnimation.setAnimationListener(new TextSwapAnimationListener(this, text, isGuessRight));
        }
    }

    public final void showText(CharSequence text, boolean isGuessRight) {
        // Correct guesses use green and all others black.
        tvText.setTextColor(isGuessRight ? Color.parseColor("#5AC453") : Color.BLACK);
        tvText.setText(text);
        // Without a context the text still changes, but nothing animates.
        if (context != null) {
            Animation animation = AnimationUtils.loadAnimation(context, isGuessRight ? R.anim.font_show_mark : R.anim.font_show);
            if (isGuessRight) {
                animation.setAnimationListener(rightAnimationListener);
                // Both right-guess views share one Animation instance, so they run in step.
                tvGuessRightBg.startAnimation(rightAnimation);
                tvGuessRight.startAnimation(rightAnimation);
            }
            tvText.clearAnimation();
            tvText.startAnimation(animation);
        }
    }

}
