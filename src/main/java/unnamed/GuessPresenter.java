package unnamed;

import android.graphics.Bitmap;

/**
 * What a drawing screen asks of GuessPredictor.
 */
public interface GuessPresenter {
    String translate(String word);

    void loadModel();

    void recordDrawing();

    ShapeDrawer getBrush();

    void onBitmap(Bitmap bitmap);
}
