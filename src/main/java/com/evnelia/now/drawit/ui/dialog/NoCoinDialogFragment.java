/*
 * Shows the dialog offered when the player lacks coins: it lists words ordered by topic and lets
 * the player watch a rewarded ad or cancel. The ad button hands this fragment to AdManager as the
 * AdCallback, and each of the three callbacks logs an analytics event. Only a completed ad credits
 * coins, posts an update event and closes the dialog.
 */
package com.evnelia.now.drawit.ui.dialog;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseDialogFragment;
import com.evnelia.now.drawit.weights.WordsView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.List;

import unnamed.AdCallback;
import unnamed.AdManager;
import unnamed.CoinAccount;
import unnamed.GameStats;
import unnamed.MessageEvent;
import unnamed.NoCoinContentClickListener;
import unnamed.NoCoinParentClickListener;
import unnamed.UnlockItem;
import unnamed.WordRepository;
import org.greenrobot.eventbus.EventBus;

public class NoCoinDialogFragment extends BaseDialogFragment implements AdCallback{

    @BindView(R.id.words_view)
    public WordsView wordsView;

    @BindView(R.id.rl_parent)
    public RelativeLayout rlParent;

    @BindView(R.id.ll_context)
    public LinearLayout llContext;

    public static NoCoinDialogFragment newInstance() {
        return new NoCoinDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_coin;
    }

    @OnClick(R.id.bt_ad)
    public void ad(){
        AdManager.getInstance().showRewardedWithCallback(this);
    }

    @Override
    public void onAdNoFill() {
        MobclickAgent.onEvent(getContext(), "dialog_no_coin_ad", "ad:no");
        EventBus.getDefault().post(new MessageEvent(13));
    }

    @Override
    public void onAdComplete() {
        MobclickAgent.onEvent(getContext(), "dialog_no_coin_ad", "ad:complete");
        UMGameAgent.bonus(GameStats.getInstance().BONUS_COINS_PER_AD, 5);
        // The balance is read, raised and written back through a new WordRepository; with a bonus
        // of 20, a stored balance of 30 becomes 50.
        WordRepository wordRepository = new WordRepository(getActivity());
        CoinAccount coinAccount = wordRepository.getCoinAccount();
        coinAccount.setCoins(coinAccount.getCoins() + GameStats.getInstance().BONUS_COINS_PER_AD);
        wordRepository.updateCoinAccount(coinAccount);
        // Home shows the new balance, as after the other coin changes.
        EventBus.getDefault().post(new MessageEvent(12));
        dismiss();
    }

    @Override
    public void onAdFailed() {
        MobclickAgent.onEvent(getContext(), "dialog_no_coin_ad", "ad:failure");
    }

    @OnClick(R.id.bt_cancel)
    public void cancel() {
        dismiss();
    }

    @Override
    public void onViewBound() {
        // The words arrive ordered by topic and go to wordsView as returned.
        WordRepository wordRepository = new WordRepository(getActivity());
        List<UnlockItem> words = wordRepository.getWordsOrderedByTopic();
        wordsView.setData(words);

        rlParent.setOnClickListener(new NoCoinParentClickListener(this));
        llContext.setOnClickListener(new NoCoinContentClickListener(this));
    }
}
