/*
 * Provides the board-side half of GuessView, through which the GuessPredictor presenter reads the
 * board's bitmaps and strokes, the chosen language and the model file. Progress reports from the
 * board are forwarded to the presenter as thumbnails for classification. Subclasses bind the
 * views, register themselves as the board's listener and show the presenter's results.
 */
package com.evnelia.now.drawit.ui.fragment;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.now.drawit.base.BaseMvpFragment;
import com.evnelia.now.drawit.model.bean.Data;
import com.evnelia.now.drawit.weights.GuessTextView;
import com.evnelia.now.drawit.weights.PaintedBoardView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import unnamed.GuessPredictor;
import unnamed.GuessView;

/**
 * What the play and tutorial screens share: the board, whose finished strokes go to the
 * classifier, the words to draw and the guesses shown.
 */
public abstract class DrawFragment extends BaseMvpFragment<GuessPredictor>
        implements GuessView, PaintedBoardView.BoardListener {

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

    @Override
    public GuessPredictor createPresenter() {
        return new GuessPredictor();
    }

    /** Clears the board. */
    public void reset() {
        paintedBoardView.clear();
    }

    @Override
    public void onProgress(int percent) {
        // Each progress report sends the board's current thumbnail to the presenter; the percent
        // value is not used.
        presenter.onBitmap(paintedBoardView.getThumbBitmap());
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public void onTouchUp() {
    }

    @Override
    public int getLanguage() {
        // The language index comes from the "config" preferences and is 0 when it was never set.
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
        // The locale's string form, for example "en_US".
        return Locale.getDefault().toString();
    }

    @Override
    public AssetFileDescriptor openModelFd() throws IOException {
        // openFd works only on an asset that is stored uncompressed in the APK; a compressed asset
        // makes it throw a FileNotFoundException, which is an IOException.
        return getContext().getAssets().openFd("model.tflite");
    }
}
