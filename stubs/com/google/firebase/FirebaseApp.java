package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for the Firebase app: holds the context that storage references resolve against.
 */
public class FirebaseApp {

    private final Context context;

    public FirebaseApp(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return context;
    }
}
