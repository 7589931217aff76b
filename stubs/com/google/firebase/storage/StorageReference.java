package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for a Firebase Storage reference: a path under the local storage folder.
 */
public class StorageReference {

    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    /** The stored bytes; the real API delivers them through a stream download task. */
    public InputStream openStream() throws IOException {
        return new FileInputStream(file);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && ((StorageReference) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
