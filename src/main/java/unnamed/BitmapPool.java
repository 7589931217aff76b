/*
 * Contract for a pool of reusable bitmaps keyed by width, height and config, where get and
 * removeLast may return null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

public interface BitmapPool
{
    String keyFor(int width, int height, Bitmap.Config config);

    String keyOf(Bitmap bitmap);

    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();

    int getSizeOf(Bitmap bitmap);
}
