package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;

/**
 * Prepares the board's picture for the classifier.
 */
public class BitmapUtils {

    /** The bitmap scaled to a size by size square. */
    public static Bitmap scaleToSquare(Bitmap bitmap, int size) {
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    /** Writes each pixel's brightness (0 to 1) as a float, row by row, from the buffer's start. */
    public static void writeToBuffer(Bitmap bitmap, ByteBuffer buffer) {
        buffer.rewind();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                buffer.putFloat((Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / (3 * 255f));
            }
        }
    }
}
