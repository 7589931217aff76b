/*
 * Shows the player's words and runs the wheel. initData passes the fragment to
 * lotteryView.setOnClickListener and fills the list. onSpin either takes WORD_COST coins and
 * starts the spin at once, or asks AdManager for a rewarded ad, and that ad's completion starts
 * the spin. When the wheel stops, onResult picks words for the sector it landed on, refreshes the
 * list and opens the unlock dialog if any words came back. Each method builds its own
 * WordRepository, so every coin check reads the stored balance at the moment of the call.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseFragment;
import com.evnelia.now.drawit.ui.dialog.UnlockDialogFragment;
import com.evnelia.now.drawit.weights.LotteryView;
import com.evnelia.now.drawit.weights.WordsView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.AdCallback;
import unnamed.AdManager;
import unnamed.HomePresenterImpl;
import unnamed.MessageEvent;
import unnamed.UnlockItem;
import unnamed.WordRepository;

/**
 * The player's words and the wheel: a spin costs the word price in coins (or, short of coins, a
 * rewarded ad) and unlocks as many new words as the sector it lands on.
 */
public class WordsFragment extends BaseFragment implements LotteryView.OnSpinListener, AdCallback {

    public TextView tvUnlock;
    public WordsView wordsView;
    public LotteryView lotteryView;
    public View tmpView;

    public static WordsFragment newInstance() {
        return new WordsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_words;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        lotteryView.setOnClickListener(this);
        showWords();
    }

    public final void showWords() {
        WordRepository repository = new WordRepository(getContext());
        wordsView.setData(repository.getWordsOrderedByTopic());
        // Below WORD_COST the wheel is switched to its ad form, because a spin will then need a
        // rewarded ad instead of coins.
        if (repository.getCoinAccount().getCoins() < HomePresenterImpl.WORD_COST) {
            lotteryView.showAd();
        }
    }

    @Override
    public void onSpin() {
        WordRepository repository = new WordRepository(getContext());
        // The price is taken before startSpin, and MessageEvent 12 is posted only after the
        // balance has changed.
        if (repository.getCoinAccount().getCoins() >= HomePresenterImpl.WORD_COST) {
            repository.addCoins(-HomePresenterImpl.WORD_COST);
            EventBus.getDefault().post(new MessageEvent(12));
            lotteryView.startSpin();
        } else {
            // Short of coins, the spin waits on the ad. onAdComplete starts it, onAdNoFill posts
            // event 13, and onAdFailed does nothing, so an ad closed early gives no spin.
            AdManager.getInstance().showRewardedWithCallback(this);
        }
    }

    @Override
    public void onResult(int awardIndex) {
        // awardIndex is the sector the wheel stopped on and goes straight to pickWordsForRound.
        // showWords runs afterwards, so the list shows the new state and the ad form is set from
        // the current balance.
        List<UnlockItem> words = new WordRepository(getContext()).pickWordsForRound(awardIndex);
        showWords();
        // An empty pick opens no dialog.
        if (!words.isEmpty()) {
            UnlockDialogFragment.newInstance(words).show(getChildFragmentManager(), "unlock");
        }
    }

    @Override
    public void onAdComplete() {
        lotteryView.startSpin();
    }

    @Override
    public void onAdNoFill() {
        EventBus.getDefault().post(new MessageEvent(13));
    }

    @Override
    public void onAdFailed() {
    }

    public void back() {
        pop();
    }
}
