/*
 * Presenter for a drawing-guess screen. loadModel maps the model file and sets up the input
 * buffer, word store, labels, translator and player, then reloadWords offers a fresh set of
 * candidate words. Each bitmap from the view goes through onBitmap to predict, which scores it,
 * takes the three best labels, and reports either a matched candidate word or the raw guesses.
 * recordDrawing saves the finished drawing with the time since the words were offered. The model,
 * buffer and store stay null until loadModel succeeds, and onBitmap and reloadWords check for
 * that.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evnelia.now.drawit.model.bean.Data;
import com.evnelia.now.drawit.model.bean.DrawData;
import com.evnelia.now.drawit.model.bean.SelfPlayer;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.List;

public class GuessPredictor extends BasePresenter<GuessView> implements GuessPresenter {
    public UnlockItem currentWord;
    public SelfPlayer selfPlayer;
    /**
     * Set by reloadWords. recordDrawing measures drawing time from this value.
     */
    public long startTime;
    public ByteBuffer inputBuffer;
    public ModelInterpreter model;
    /**
     * One row of 345 scores, indexed by the same positions as labels.
     */
    public float[][] scores = new float[1][345];
    public List<UnlockItem> candidateWords;
    public List<Ai> labels;
    public WordRepository drawingStore;
    public WordTranslator translator;


    @Override
    public String translate(String str) {
        // The translator is built lazily. Any failure, including a null view, returns the word
        // untranslated.
        try {
            if (translator == null) {
                translator = new WordTranslator(view.getContext());
            }
            return translator.translate(str, view.getLanguage());
        } catch (Exception e) {
            return str;
        }
    }

    @Override
    public void loadModel() {
        MappedByteBuffer modelBuffer = loadModelBuffer();
        // A failed mapping leaves every other field unset. Later onBitmap calls then do nothing,
        // and reloadWords tries loading again.
        if (modelBuffer == null) {
            return;
        }
        model = new ModelInterpreter(modelBuffer);
        // 3136 bytes is 28 × 28 × 4, which is four bytes for each pixel of the 28-pixel square
        // that onBitmap scales to.
        inputBuffer =
                ByteBuffer.allocateDirect(3136).order(ByteOrder.nativeOrder());
        drawingStore = new WordRepository(view.getContext());
        labels = new RecordLoader(view.getContext()).loadLabels();
        translator = new WordTranslator(view.getContext());
        CoinAccount account = this.drawingStore.getCoinAccount();
        selfPlayer = new SelfPlayer(account.getRoleId(), account.getName());
        // loadModel and reloadWords call each other only while the store is null. Once the store
        // is set, reloadWords no longer comes back here.
        reloadWords();
    }
    @Override
    public void recordDrawing() {
        // Needs a current word, which predict sets on a match. Elapsed time is measured from the
        // startTime set in reloadWords.
        long endTime = System.currentTimeMillis();
        Bitmap bitmap = view.getDrawingBitmap();
        UnlockItem wordObject = getCurrentWord();
        List<Data> data = view.getStrokes();
        String drawingData = new DrawData(wordObject.getName(), data.size(), endTime, view.getCanvasInfo(), data).getString();
        // The player's record count goes up once for each saved drawing.
        selfPlayer.record = selfPlayer.record + 1;
        drawingStore.saveDrawing(wordObject, endTime - startTime, bitmap, drawingData);
        drawingStore.incrementGuessNum(wordObject);
    }

    @Override
    public ShapeDrawer getBrush() {
        int personRole = drawingStore.getCoinAccount().getRoleId();
        return RoleRegistry.getInstance().createBrush(personRole);
    }

    public final void reloadWords (){
        if (this.drawingStore == null) {
            loadModel();
            return;
        } else {
            List<UnlockItem> wordsToUnlock = drawingStore.pickWords();
            // When no words are picked, the previous candidates, current word and timer are all
            // kept.
            if (wordsToUnlock == null) {
                return;
            } else {
                setCandidateWords(wordsToUnlock);
                // Clearing the current word means predict must match again before recordDrawing
                // has a word to save.
                setCurrentWord(null);
                startTime = System.currentTimeMillis();
                view.showCandidates(getCandidateWords());
                for (UnlockItem wordObject : wordsToUnlock) {
                    // Each offered word's show count rises once per round.
                    drawingStore.incrementShowNum(wordObject);
                }
                return;
            }
        }
    }

    public List<UnlockItem> getCandidateWords() {
        return candidateWords;
    }

    public final MappedByteBuffer loadModelBuffer() {
        // The mapping stays valid after the descriptor and stream are closed.
        try (AssetFileDescriptor descriptor = view.openModelFd();
             FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
            return input.getChannel().map(FileChannel.MapMode.READ_ONLY, descriptor.getStartOffset(), descriptor.getDeclaredLength());
        } catch (IOException e) {
            e.printStackTrace();
            // Returning null makes loadModel stop without building the interpreter.
            return null;
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        if (model != null && inputBuffer != null) {
            // Frames that arrive before the model loads are dropped, not queued.
            predict(BitmapUtils.scaleToSquare(bitmap, 28));
        }
    }

    public UnlockItem getCurrentWord() {
        return currentWord;
    }

    public final void setCurrentWord(UnlockItem currentWord) {
        this.currentWord = currentWord;
    }

    public final void predict(Bitmap bitmap) {
        BitmapUtils.writeToBuffer(bitmap, inputBuffer);
        // Each run overwrites the previous scores in place.
        model.run(inputBuffer, scores);
        // Top three label indices. topLabels always has length 3, and unfilled slots stay null.
        int[] topK = AppUtils.sortedIndices(scores[0], 3);
        String[] topLabels = new String[3];
        for (int i = 0; i < topK.length; i++) {
            topLabels[i] = labels.get(topK[i]).getName();
        }

        // An empty top label means nothing is reported for this frame.
        if (!TextUtils.isEmpty(topLabels[0])) {
            for (UnlockItem w : this.getCandidateWords()) {
                String name = w.getName();
                // A candidate matches if its name equals any of the three labels. The first
                // matching candidate in list order wins, not the highest-scoring label.
                if (Arrays.asList(topLabels).contains(name)) {
                    if (view != null) {
                        view.onWordGuessed(this.translate(name), name);
                    }
                    // A match sets the current word, which recordDrawing later saves.
                    this.setCurrentWord(w);
                    return;
                }
            }
            if (view != null) {
                // No candidate matched, so the three raw labels are shown instead.
                view.onGuessResults(topLabels);
            }
        }
    }

    public void setCandidateWords(List<UnlockItem> candidateWords) {
        this.candidateWords = candidateWords;
    }
}
