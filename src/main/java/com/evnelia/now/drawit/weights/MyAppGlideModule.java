package com.evnelia.now.drawit.weights;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

import unnamed.AppImageModule;
import unnamed.ComponentRegistry;
import unnamed.ImageLoader;
import unnamed.StorageImageLoader;

public class MyAppGlideModule extends AppImageModule {

    // Lets the image loader load Firebase Storage references
    @Override
    public void registerComponents(Context context, ImageLoader builder, ComponentRegistry registry) {
        // Maps StorageReference models to InputStream data, so a storage reference can be passed
        // to load like a URL.
        registry.append(StorageReference.class, InputStream.class, new StorageImageLoader.Factory());
    }
}
