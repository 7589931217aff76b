/*
 * Receives a non-null exception when an operation reports an error.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface ErrorCallback {
    public void onError(@NonNull Exception e);
}
