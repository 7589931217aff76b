/*
 * Binds one ranked player per row of the game-over list. Each row's layout position picks its
 * background and medal drawables and sets the rank passed to the gem calculation. The SelfPlayer
 * row also gets an endless chain of animations. The chain shares the animations array and
 * animIndex: convert starts entry 0 with a ReplayAnimationListener, and each time an animation
 * ends the listener detaches itself, advances animIndex with wrap-around and starts the next entry
 * on the same layout.
 */
package com.evnelia.now.drawit.ui.adapter;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.model.bean.Player;
import com.evnelia.now.drawit.model.bean.SelfPlayer;

import unnamed.GameStats;

public class GameOverRecyclerAdapter extends BaseQuickAdapter<Player, BaseViewHolder> {
    /**
     * Indexed by layout position, like backgroundResIds, so the list holds at most four rows, one
     * for each of the four entries.
     */
    public int[] medalResIds = {
            R.drawable.medal_1,
            R.drawable.medal_2,
            R.drawable.medal_3,
            R.drawable.medal_4
    };

    public int[] backgroundResIds = {
            R.drawable.shape_gameover_player_background_gold,
            R.drawable.shape_gameover_player_background_silver,
            R.drawable.shape_gameover_player_background_copper,
            R.drawable.shape_gameover_player_background_wood
    };

    /**
     * Shared by every row; animIndex points at the entry now playing on the own player's row.
     */
    public Animation[] animations;
    public int animIndex;

    public GameOverRecyclerAdapter(int layoutResId, Animation[] animations) {
        super(layoutResId);

        this.animations = animations;
    }

    // Plays the animations one after another in a loop on the own player's row
    private class ReplayAnimationListener implements Animation.AnimationListener {
        public RelativeLayout layout;

        public ReplayAnimationListener(RelativeLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The finished animation's listener is removed so that, when the cycle returns to it,
            // only the freshly attached listener reacts.
            animations[animIndex].setAnimationListener(null);

            // With three animations the index runs 0, 1, 2, 0, 1, and so on.
            animIndex++;
            if (animIndex >= animations.length) {
                animIndex = 0;
            }

            layout.startAnimation(animations[animIndex]);
            animations[animIndex].setAnimationListener(new ReplayAnimationListener(layout));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    @Override
    public void convert(BaseViewHolder helper, final Player item) {
        helper.setBackgroundRes(R.id.player, backgroundResIds[helper.getLayoutPosition()]);
        helper.setBackgroundRes(R.id.ivMedal, medalResIds[helper.getLayoutPosition()]);
        helper.setText(R.id.tvPlayerName, item.name + "");
        helper.setText(R.id.tvScore, item.record + "");
        // The rank passed is position plus one, so the top row passes 1 together with that
        // player's record.
        helper.setText(R.id.tvGem, "+" + GameStats.getInstance().calculateGem(helper.getLayoutPosition() + 1, item.record));

        // Rows are recycled, so the rotation is reset explicitly; otherwise a view that once held
        // the first row would keep its -10 tilt.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.ivMedal).setRotation(-10);
        } else {
            helper.getView(R.id.ivMedal).setRotation(0);
        }

        RelativeLayout rlContext = helper.getView(R.id.rlContext);
        // A rebind of the own row resets animIndex to 0 and restarts the chain. Other rows clear
        // any animation left on a recycled view that once showed the own player.
        if (item instanceof SelfPlayer) {
            animIndex = 0;
            rlContext.clearAnimation();
            rlContext.startAnimation(animations[animIndex]);
            animations[animIndex].setAnimationListener(new ReplayAnimationListener(rlContext));
        } else {
            rlContext.clearAnimation();
        }
    }
}
