package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import com.evnelia.now.drawit.model.bean.Data;

import java.io.IOException;
import java.util.List;

/**
 * A drawing screen as GuessPredictor sees it: the board, the words to draw and the guesses.
 */
public interface GuessView {
    Context getContext();

    /** The "game_language" index that translations use. */
    int getLanguage();

    Bitmap getDrawingBitmap();

    List<Data> getStrokes();

    /** The locale the drawing is recorded with. */
    String getCanvasInfo();

    AssetFileDescriptor openModelFd() throws IOException;

    void showCandidates(List<UnlockItem> words);

    void onWordGuessed(String translated, String word);

    void onGuessResults(String[] labels);
}
