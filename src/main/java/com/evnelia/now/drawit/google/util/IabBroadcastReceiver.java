package com.evnelia.now.drawit.google.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that forwards every received broadcast to its listener.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

    /**
     * There is no filtering by action. Every broadcast reaching this receiver triggers the
     * listener.
     */
    public interface Listener {

        /**
         * Called when a broadcast is received.
         */
        void onBroadcast();
    }

    public Listener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, broadcasts are silently dropped.
        if (listener != null) {
            listener.onBroadcast();
        }
    }
}
