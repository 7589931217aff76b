/*
 * Receives the round's players as a serialized list and passes them to GamePresenter, which calls
 * back through GameView to fill the ranking, the coin bonus and the level bar, and opens
 * LevelUpFragment when a level is reached. Leaving by continue goes through the interstitial,
 * whose onClosed and onSkipped callbacks both lead to backHome. backHome may show the rate dialog
 * and then pops this screen.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseMvpFragment;
import com.evnelia.now.drawit.model.bean.Player;
import com.evnelia.now.drawit.ui.adapter.GameOverRecyclerAdapter;
import com.evnelia.now.drawit.ui.dialog.RateDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.GamePresenter;
import unnamed.GameView;
import unnamed.InsertAdCallback;

/**
 * The end of a round: the players ranked, the coins won, and the exp bar filling up to the next
 * level (which opens level up).
 */
public class GameOverFragment extends BaseMvpFragment<GamePresenter> implements GameView, InsertAdCallback {

    public RecyclerView recyclerView;
    public TextView tvLevel;
    public ProgressBar progressBar;
    public TextView tvCoin;
    public View tmpView;
    public ImageView ivRibbon;
    public LinearLayout llCenter;
    public RelativeLayout rlBottom;
    public RelativeLayout rlTitle;
    public GameOverRecyclerAdapter adapter;

    /**
     * The list goes into the arguments as a Serializable, and initData casts it back, so Player
     * must be serializable.
     */
    public static GameOverFragment newInstance(ArrayList<Player> players) {
        GameOverFragment fragment = new GameOverFragment();
        Bundle args = new Bundle();
        args.putSerializable("players", players);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_over;
    }

    @Override
    public GamePresenter createPresenter() {
        return new GamePresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData() {
        Animation pulse = AnimationUtils.loadAnimation(getContext(), R.anim.bt_anim);
        // One pulse animation is passed to the adapter in a one-element array.
        adapter = new GameOverRecyclerAdapter(R.layout.item_game_over, new Animation[]{pulse});
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The unchecked cast holds because newInstance stored an ArrayList<Player> under
        // "players".
        presenter.onPlayersUpdated((List<Player>) getArguments().getSerializable("players"));
        // resume is called only after the presenter has received the players.
        presenter.resume();
    }

    @Override
    public void showPlayers(List<Player> players) {
        adapter.setNewData(players);
    }

    @Override
    public void showBonus(int bonus) {
        // A bonus of 40 shows as "+40".
        tvCoin.setText("+" + bonus);
    }

    @Override
    public void showLevelProgress(int level, int exp, int expForLevel) {
        updateLevelProgress(level, exp, expForLevel);
    }

    @Override
    public void updateLevelProgress(int level, int exp, int expForLevel) {
        tvLevel.setText("LV." + level);
        // Multiplying before dividing keeps the integer percentage: exp 30 of 120 gives 3000 / 120
        // = 25, whereas 30 / 120 * 100 would give 0. An expForLevel of 0 throws
        // ArithmeticException.
        progressBar.setProgress(exp * 100 / expForLevel);
    }

    @Override
    public void showLevelUp(int level) {
        startFragment(LevelUpFragment.newInstance(level));
    }

    /** Skips the round's wait for 5 coins and goes home. */
    public void skip() {
        // The presenter records the skip before pop leaves the screen.
        presenter.skipLevel();
        pop();
    }

    /** Back home, after the interstitial when one is due. */
    public void clickContinue() {
        // The ad manager answers through onClosed or onSkipped, and both of them lead to backHome.
        AdManager.getInstance().showInsertWithCallback(this);
    }

    @Override
    public void onClosed() {
        backHome();
    }

    @Override
    public void onSkipped() {
        backHome();
    }

    /** Until the player has rated the game ("rate" 0), the rate dialog asks. */
    public final void backHome() {
        // A missing "rate" key reads as 1, so the dialog appears until something stores 0.
        if (getContext().getSharedPreferences("config", Context.MODE_PRIVATE).getFloat("rate", 1) != 0) {
            // The dialog is shown on the activity's fragment manager rather than this fragment's
            // child manager, because this fragment is popped on the next line.
            new RateDialogFragment().show(getActivity().getSupportFragmentManager(), "rate");
        }
        pop();
    }

    @Override
    public void onStop() {
        // The presenter is stopped before the fragment's own onStop runs.
        presenter.onStop();
        super.onStop();
    }
}
