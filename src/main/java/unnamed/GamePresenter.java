/*
 * Presenter that ranks players, pays a coin bonus by rank and stores the level and experience
 * gained from the record, then drives a level-progress view through a Handler. onPlayersUpdated
 * sorts the list and calls settleRecord with the own player's rank. settleRecord saves the new
 * totals but keeps the earlier level and exp in fields, which resume passes to showLevel with the
 * record as expToAdd. Message 0 is the only handler message sent or removed here.
 */
package unnamed;

import android.os.Handler;

import com.evnelia.now.drawit.model.bean.Player;
import com.evnelia.now.drawit.model.bean.SelfPlayer;
import com.umeng.analytics.game.UMGameAgent;

import java.util.Collections;
import java.util.List;

public class GamePresenter extends BasePresenter<GameView> implements GameContract {

    public SelfPlayer selfPlayer;
    public int level;
    public int exp;
    public int record;

    public int shownLevel = 0;
    public float shownExp;
    public float expToAdd;


    public Handler handler = new GameHandler(this);

    @Override
    public void onStop() {
        handler.removeMessages(0);
    }


    @Override
    public void resume() {
        showLevel(level, exp, record);
    }

    @Override
    public void skipLevel() {
        // Spends 5 coins through WordRepository and reports the purchase, named skip, to the
        // analytics agent.
        int cost = 5;
        WordRepository wordRepo = new WordRepository(view.getContext());
        wordRepo.addCoins(-cost);
        UMGameAgent.buy("skip", cost, 0);
    }

    @Override
    public void startUpdates() {
        handler.sendEmptyMessage(0);
    }


    @Override
    public void onPlayersUpdated(List<Player> players) {
        // The own player is found before sorting; if this list has none, selfPlayer keeps the one
        // from an earlier call.
        for (Player player : players) {
            if (player instanceof SelfPlayer) {
                selfPlayer = (SelfPlayer) player;
                break;
            }
        }
        Collections.sort(players);
        view.showPlayers(players);

        if (selfPlayer != null) {
            // Rank is the 1-based position after Collections.sort applies Player's natural order.
            settleRecord(selfPlayer, players.indexOf(selfPlayer) + 1);
        }
    }

    public final void settleRecord(SelfPlayer self, int rank) {
        int record = self.record;
        int bonus = GameStats.getInstance().calculateBonus(rank, record);
        UMGameAgent.bonus(bonus, 2);
        view.showBonus(bonus);

        WordRepository wordRepo = new WordRepository(view.getContext());
        CoinAccount coinAccount = wordRepo.getCoinAccount();
        int newLevel = coinAccount.getLevel();
        int newExp = coinAccount.getExp();
        this.level = newLevel;
        this.exp = newExp;
        this.record = record;
        // The view first shows the level and exp held before this record is added.
        view.showLevelProgress(newLevel, newExp, LevelManager.getInstance().getExpForLevel(newLevel));
        // advance one exp point per record point, rolling over into the next level
        for (int i = 0; i < record; i++) {
            newExp++;
            // The exp a level needs is looked up per level. With 10 needed, exp 8 and record 3
            // gives exp 9, then level+1 exp 0, then exp 1.
            if (newExp >= LevelManager.getInstance().getExpForLevel(newLevel)) {
                newLevel += 1;
                newExp = 0;
            }
        }

        // The saved level and exp include the record and the coins include the bonus, while the
        // fields keep the earlier values for resume.
        wordRepo.save(newLevel, newExp, coinAccount.getCoins() + bonus);
    }

    /**
     * Stores the starting level, exp and the amount to add as expToAdd, then sends message 0.
     */
    public final void showLevel(int level, int exp, int count) {
        view.updateLevelProgress(level, exp, LevelManager.getInstance().getExpForLevel(level));
        shownLevel = level;
        shownExp = exp;
        expToAdd = count;
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onDestroy() {
        handler.removeMessages(0);
        super.onDestroy();
    }
}
