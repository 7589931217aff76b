/*
 * Plays back another player's drawings group by group and keeps their score. setData stores the
 * groups and the player and shows the first pick, and each result from the FrameView comes back
 * here. A right result plays the Lottie animation, raises the record and moves to the next group
 * after a one-second delay, while a wrong result picks again from the same group. showNextFrame
 * asks FrameSelector for an item by group and record, retries on misses, and passes the parsed
 * frames, the item name and a brush for the player's role to the FrameView.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.model.bean.OtherPlayer;
import com.evnelia.now.drawit.model.bean.Player;
import com.evnelia.now.drawit.weights.frame.FrameView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppUtils;
import unnamed.DrawingRecord;
import unnamed.FrameSelector;
import unnamed.NextFrameRunnable;
import unnamed.OnFrameResultListener;
import unnamed.OtherDrawData;
import unnamed.RoleRegistry;
import unnamed.UnlockItem;

public class OtherPlayerView extends RelativeLayout implements OnFrameResultListener {

    @BindView(R.id.other_frame_view)
    public FrameView frameView;
    @BindView(R.id.primary_tv_name)
    public TextView tvName;
    @BindView(R.id.primary_tv_reword)
    public TextView tvRecord;
    @BindView(R.id.animation_view)
    public LottieAnimationView animationView;

    public Player player;
    public FrameSelector frameSelector;
    /**
     * Index into frameGroups of the group being drawn.
     */
    public int groupIndex = 0;
    /**
     * Number of consecutive picks that returned null in the current group.
     */
    public int missCount = 0;
    /**
     * Created during construction, so posted runnables run on that thread's looper.
     */
    public Handler handler = new Handler();
    public List<List<UnlockItem>> frameGroups;

    public OtherPlayerView(Context context) {
        this(context, null);
    }

    public OtherPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public OtherPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_other_player, null);
        ButterKnife.bind(this, view);
        addView(view);
        frameSelector = new FrameSelector(context);
        // Results from the frame view come back through onFrameResult.
        frameView.setOnFrameResultListener(this);
    }

    public void setData(List<List<UnlockItem>> frameGroups, OtherPlayer otherPlayer) {
        this.frameGroups = frameGroups;
        this.player = otherPlayer;
        tvName.setText(otherPlayer.name);
        // Shows a drawing at once, so both arguments must be ready before this call.
        showNextFrame();
    }

    public void startFrame() {
        frameView.start();
    }

    public void stopFrame() {
        frameView.stop();
    }

    @Override
    public void onFrameResult(boolean isRight) {
        if (isRight) {
            playAnimation();
            player.record++;
            groupIndex++;
            // For example, with record 2 at group 0, a right result gives record 3 and group 1,
            // and NextFrameRunnable is posted to run one second later.
            handler.postDelayed(new NextFrameRunnable(this), 1000);
        } else {
            showNextFrame();
        }
    }

    public final void playAnimation() {
        animationView.setSpeed(2f);
        animationView.playAnimation();
    }

    public final void showNextFrame() {
        // The record is shown before picking, so it is current even when the pick misses.
        tvRecord.setText(player.record + "");
        final OtherDrawData item = frameSelector.pick(frameGroups.get(groupIndex), player.record);
        // When nothing is picked, it retries. At ten misses in a row it moves to the next group,
        // which gets ten tries of its own, and reports that group's item names to analytics, each
        // followed by a semicolon. Past the last group this player shows nothing more.
        if (item == null) {
            if (missCount == 10) {
                groupIndex++;
                missCount = 0;
                if (groupIndex == frameGroups.size()) {
                    return;
                }
                String descriptions = "";
                for (UnlockItem unlockItem : frameGroups.get(groupIndex)) {
                    descriptions += unlockItem.getName() + ";";
                }
                MobclickAgent.reportError(getContext(), "循环10次没有找到：" + descriptions);
            }
            missCount++;
            // Retries by recursing on the same thread rather than waiting.
            showNextFrame();
            return;
        } else {
            missCount = 0;
        }
        DrawingRecord config = AppUtils.parseConfig(item.getData());
        // The player's roleId is cast to int to choose the brush.
        frameView.show(config.frames, item.getName(), RoleRegistry.getInstance().createBrush((int) player.roleId));
    }

    public Player getOtherPlayer() {
        return player;
    }

    public void clearFrame() {
        frameView.clear();
    }

    public void resetFrame() {
        frameView.reset();
    }
}
