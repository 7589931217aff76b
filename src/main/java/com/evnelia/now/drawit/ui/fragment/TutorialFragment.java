package com.evnelia.now.drawit.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;

import java.util.Collections;
import java.util.List;

import unnamed.GuessPredictor;
import unnamed.UnlockItem;
import unnamed.WordRepository;

/**
 * The first game: the player draws the tutorial words ("line", then "circle") until each is
 * guessed, then goes on to a real round.
 */
public class TutorialFragment extends DrawFragment {

    /** Set in the "config" preferences once the tutorial is through. */
    public static final String DONE = "tutorial_done";

    public LottieAnimationView animTutorial;
    public RelativeLayout rlTutorial;
    public List<UnlockItem> words;
    public int wordIndex;

    public static TutorialFragment newInstance() {
        return new TutorialFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public void initData() {
        paintedBoardView.setBoardListener(this);
        tvOr.setVisibility(View.GONE);
        tvGuessTitleRight.setVisibility(View.GONE);
        words = new WordRepository(getContext()).getLineAndCircleWords();
        // "line" first, as in the bundled word order.
        Collections.sort(words, (a, b) -> Long.compare(a.getId(), b.getId()));
        presenter.loadModel();
        paintedBoardView.setBrush(presenter.getBrush());
        showWord();
    }

    public final void showWord() {
        UnlockItem word = words.get(wordIndex);
        presenter.setCandidateWords(Collections.singletonList(word));
        tvGuessTitleLeft.setText(presenter.translate(word.getName()));
        paintedBoardView.setAllowDraw(true);
    }

    /** GuessPredictor's pairs are not the tutorial's words; the tutorial shows its own. */
    @Override
    public void showCandidates(List<UnlockItem> candidates) {
    }

    @Override
    public void onWordGuessed(String translated, String word) {
        guessTextView.updateText(getString(R.string.guess_right, translated), true);
        paintedBoardView.setAllowDraw(false);
        paintedBoardView.post(() -> {
            paintedBoardView.clear();
            wordIndex++;
            if (wordIndex < words.size()) {
                showWord();
            } else {
                getContext().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(DONE, true).apply();
                startWithPop(PlayFragment.newInstance());
            }
        });
    }

    @Override
    public void onGuessResults(String[] labels) {
        guessTextView.updateText(getString(R.string.guess_maybe, presenter.translate(labels[0])), false);
    }

}
