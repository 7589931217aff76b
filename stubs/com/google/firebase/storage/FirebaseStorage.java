package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

/**
 * Stand-in for Firebase Storage. There is no storage server here: the bucket is a local folder,
 * named by the "firebase_storage_dir" setting in the app's "config" preferences, or files/storage
 * when unset.
 */
public class FirebaseStorage {

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        String dir = app.getApplicationContext().getSharedPreferences("config", 0).getString("firebase_storage_dir", null);
        return new FirebaseStorage(dir != null ? new File(dir) : new File(app.getApplicationContext().getFilesDir(), "storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(root);
    }
}
