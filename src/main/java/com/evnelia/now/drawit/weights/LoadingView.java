/*
 * Dialog subclass that adds only a protected constructor passing the context on.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class LoadingView extends AlertDialog {
    protected LoadingView(Context context) {
        super(context);
    }
}
