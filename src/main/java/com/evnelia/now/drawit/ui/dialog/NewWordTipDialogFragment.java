/*
 * Shows a tip dialog in which the word button fades under a count-down animation while a finger
 * animation plays on the hand text. onViewBound starts both animations, shows the extra view when
 * ads are disabled and counts the displays in shared preferences. From the second display on, the
 * outer layout also gets a tap listener. EventBus events, received between onCreate and onDestroy,
 * show or hide the same extra view, and taps on the word button are passed to the base class's
 * clickListener.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MessageEvent;
import unnamed.WordTipAnimationListener;
import unnamed.WordTipClickListener;
import unnamed.WordTipHideListener;
import org.greenrobot.eventbus.EventBus;

public class NewWordTipDialogFragment extends BaseDialogFragment {

    @BindView(R.id.bt_word)
    public Button btWord;

    @BindView(R.id.tmp_view)
    public View tmpView;
    @BindView(R.id.tv_hand)
    public TextView tvHand;

    @BindView(R.id.rl_parent)
    public RelativeLayout rlParent;

    public Animation wordAnimation;

    public static NewWordTipDialogFragment newInstance() {
        return new NewWordTipDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_word_tip;
    }

    @Override
    public void onViewBound() {
        setTipVisible(true);
        if (AdManager.getInstance().isAdsDisabled()) {
            tmpView.setVisibility(View.VISIBLE);
        }

        // 手指动画
        Animation finger = AnimationUtils.loadAnimation(getContext(), R.anim.anim_finger);
        finger.setAnimationListener(new WordTipAnimationListener(this));
        tvHand.startAnimation(finger);

        SharedPreferences prefs = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        // The key counts displays. On the first display it reads 0, so rlParent gets no tap
        // listener and 1 is stored; on the next display it reads 1, the listener is set and 2 is
        // stored.
        int count = prefs.getInt("new_word_tip", 0);
        if(count > 0) {
            rlParent.setOnClickListener(new WordTipClickListener(this));
        }
        // commit() writes synchronously, so the new count is saved before the method returns.
        prefs.edit().putInt("new_word_tip", count + 1).commit();
    }

    /**
     * true restarts the fading animation on the word button with the semi-transparent background.
     * false detaches the listener from the last loaded animation, clears the animation and
     * restores the opaque background.
     */
    public final void setTipVisible(boolean visible) {
        if (!visible) {
            if (null != wordAnimation) {
                wordAnimation.setAnimationListener(null);
            }
            btWord.clearAnimation();
            btWord.setBackgroundResource(R.drawable.bg_btn_red_small);
        } else {
            // 切换背景
            btWord.setBackgroundResource(R.drawable.bg_btn_red_small_alpha);
            wordAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_count_down);
            wordAnimation.setAnimationListener(new WordTipHideListener(this));
            btWord.startAnimation(wordAnimation);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only types 3 and 6 are handled, and any other type is ignored. The MAIN thread mode
        // delivers events on the UI thread, where views may be changed.
        switch(event.type) {
            case 3:
                tmpView.setVisibility(View.VISIBLE);
                break;
            case 6:
                tmpView.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.bt_word)
    public void word(View view) {
        // clickListener comes from BaseDialogFragment and may be unset, in which case the tap does
        // nothing.
        if(clickListener != null) {
            clickListener.onClick(this, view);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call is paired with the unregister call in onDestroy. Keep both so they bracket
        // the fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
