/*
 * Callback contract reporting a non-null Result on success or failure.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface ResultCallback {
    void onSuccess(@NonNull Result result);

    void onFailure(@NonNull Result result);
}
