/*
 * Glide configuration that registers a loader factory for Firebase Storage references, turning
 * each one into an InputStream.
 */
package com.evnelia.now.drawit.weights;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import unnamed.StorageImageLoader;

public class MyAppGlideModule extends AppGlideModule {

    // Lets the image loader load Firebase Storage references
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append places this loader after any already registered for the same model and data
        // types.
        registry.append(StorageReference.class, InputStream.class, new StorageImageLoader.Factory());
    }
}
