package com.evnelia.now.drawit.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.model.bean.OtherPlayer;
import com.evnelia.now.drawit.model.bean.Player;
import com.evnelia.now.drawit.ui.dialog.TimeUpDialogFragment;
import com.evnelia.now.drawit.weights.OtherPlayerView;
import com.evnelia.now.drawit.weights.TimerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoinAccount;
import unnamed.DaoSession;
import unnamed.DbManager;
import unnamed.OtherName;
import unnamed.RoleRegistry;
import unnamed.UnlockItem;
import unnamed.WordRepository;

/**
 * A round: the player draws one of two words on the board while the classifier guesses, three
 * other players replay recorded drawings beside it, and the timer runs. A right guess saves the
 * drawing and brings the next pair; time up ends the round on the game-over screen.
 */
public class PlayFragment extends DrawFragment implements TimerView.TimeListener {

    public static final long ROUND_TIME = 60000L;
    /** Pairs each other player gets: more than a round lets them draw, at least one a second. */
    public static final int ROUNDS = 60;

    public LinearLayout llPlayer;
    public TimerView timerView;
    public ImageView ivTmp;
    public TextView tvSkip;
    public OtherPlayerView[] otherPlayerViews;

    public static PlayFragment newInstance() {
        return new PlayFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play;
    }

    @Override
    public void initData() {
        paintedBoardView.setBoardListener(this);
        timerView.setOnTimeListener(this);
        timerView.setTotalTime(ROUND_TIME);
        presenter.loadModel();
        paintedBoardView.setBrush(presenter.getBrush());
        showSkips();
        startOtherPlayers();
        timerView.start();
    }

    public final void startOtherPlayers() {
        WordRepository repository = new WordRepository(getContext());
        DaoSession others = DbManager.openBundled(getContext(), "other_draw_data.db");
        List<OtherName> names = others.getOtherNameDao().loadAll();
        others.getDatabase().close();
        java.util.Collections.shuffle(names);
        for (int i = 0; i < otherPlayerViews.length; i++) {
            OtherPlayer player = new OtherPlayer(RoleRegistry.getInstance().randomRoleId(), names.get(i).getName());
            otherPlayerViews[i].setData(repository.buildPairs(ROUNDS), player);
            otherPlayerViews[i].startFrame();
        }
    }

    public final void showSkips() {
        tvSkip.setText(getString(R.string.skip) + " " + new WordRepository(getContext()).getCoinAccount().getSkip());
    }

    @Override
    public void showCandidates(List<UnlockItem> words) {
        tvGuessTitleLeft.setText(presenter.translate(words.get(0).getName()));
        tvGuessTitleRight.setText(presenter.translate(words.get(1).getName()));
        paintedBoardView.setAllowDraw(true);
    }

    @Override
    public void onWordGuessed(String translated, String word) {
        guessTextView.updateText(getString(R.string.guess_right, translated), true);
        paintedBoardView.setAllowDraw(false);
        // The predictor makes the word current after this call returns, so the drawing is saved
        // from the next turn of the loop.
        paintedBoardView.post(() -> {
            presenter.recordDrawing();
            paintedBoardView.clear();
            presenter.reloadWords();
        });
    }

    @Override
    public void onGuessResults(String[] labels) {
        StringBuilder text = new StringBuilder();
        for (String label : labels) {
            if (label != null) {
                text.append(text.length() == 0 ? "" : ", ").append(presenter.translate(label));
            }
        }
        guessTextView.updateText(getString(R.string.guess_maybe, text), false);
    }

    @Override
    public void onTick(long leftMillis) {
    }

    @Override
    public void onFinish() {
        paintedBoardView.setAllowDraw(false);
        for (OtherPlayerView view : otherPlayerViews) {
            view.stopFrame();
        }
        TimeUpDialogFragment.newInstance().show(getChildFragmentManager(), "time_up");
    }

    /** Ends the round: the players, this one included, go to the game-over screen. */
    public void gameOver() {
        ArrayList<Player> players = new ArrayList<>();
        players.add(presenter.selfPlayer);
        for (OtherPlayerView view : otherPlayerViews) {
            players.add(view.getOtherPlayer());
        }
        startWithPop(GameOverFragment.newInstance(players));
    }

    /** A skip costs one of the player's skips and brings another pair of words. */
    public void skip() {
        WordRepository repository = new WordRepository(getContext());
        CoinAccount account = repository.getCoinAccount();
        if (account.getSkip() > 0) {
            repository.addHints(-1);
            paintedBoardView.clear();
            presenter.reloadWords();
            showSkips();
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onDestroyView() {
        timerView.pause();
        for (OtherPlayerView view : otherPlayerViews) {
            view.stopFrame();
        }
        super.onDestroyView();
    }
}
