package com.evnelia.now.drawit.ui.fragment;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.R;
import com.evnelia.now.drawit.base.BaseMvpFragment;
import com.evnelia.now.drawit.model.bean.Data;
import com.evnelia.now.drawit.weights.GuessTextView;
import com.evnelia.now.drawit.weights.PaintedBoardView;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.GuessPredictor;
import unnamed.GuessView;
import unnamed.UnlockItem;
import unnamed.WordRepository;

/**
 * The first game: the player draws the tutorial words ("line", then "circle") until each is
 * guessed, then goes on to a real round.
 */
public class TutorialFragment extends BaseMvpFragment<GuessPredictor>
        implements GuessView, PaintedBoardView.BoardListener {

    /** Set in the "config" preferences once the tutorial is through. */
    public static final String DONE = "tutorial_done";

    public PaintedBoardView paintedBoardView;
    public LottieAnimationView animationView;
    public View tmpView;
    public TextView tvOr;
    public GuessTextView guessTextView;
    public TextView tvClear;
    public TextView tvGuessTitleLeft;
    public TextView tvGuessTitleRight;
    public TextView tvGuessTitleLeftTmp;
    public TextView tvGuessTitleRightTmp;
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
    public GuessPredictor createPresenter() {
        return new GuessPredictor();
    }

    @Override
    public void initData() {
        paintedBoardView.setOnTouchListner(this);
        tvOr.setVisibility(View.GONE);
        tvGuessTitleRight.setVisibility(View.GONE);
        words = new WordRepository(getContext()).getLineAndCircleWords();
        // "line" first, as in the bundled word order.
        Collections.sort(words, (a, b) -> Long.compare(a.getId(), b.getId()));
        presenter.loadModel();
        paintedBoardView.setBrush(presenter.getWordCategory());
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

    @Override
    public void onProgress(int percent) {
        presenter.onBitmap(paintedBoardView.getThumbBitmap());
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public void onTouchUp() {
    }

    /** Clears the board. */
    public void reset() {
        paintedBoardView.clear();
    }

    @Override
    public int getLanguage() {
        return getContext().getSharedPreferences("config", Context.MODE_PRIVATE).getInt("game_language", 0);
    }

    @Override
    public Bitmap getDrawingBitmap() {
        return paintedBoardView.getTrailBitmap();
    }

    @Override
    public List<Data> getStrokes() {
        return paintedBoardView.getDataList();
    }

    @Override
    public String getCanvasInfo() {
        return Locale.getDefault().toString();
    }

    @Override
    public AssetFileDescriptor openModelFd() throws IOException {
        return getContext().getAssets().openFd("model.tflite");
    }
}
