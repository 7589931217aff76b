/*
 * Lets Glide load images from StorageReference models. The Factory builds the loader, and
 * buildLoadData pairs a cache key made from the reference with a StreamFetcher. Glide then calls
 * the fetcher's loadData and later its cleanup. The fetcher opens the reference's stream and hands
 * it, or the IOException, to Glide's callback; cleanup closes whatever stream was opened.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lets Glide load a storage reference: the reference's bytes become the image's InputStream.
 */
public class StorageImageLoader implements ModelLoader<StorageReference, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int width, int height,
                                               @NonNull Options options) {
        // The key is the reference object itself, so equal references share cache entries. Width,
        // height and options play no part in the key or the fetch.
        return new LoadData<>(new ObjectKey(reference), new StreamFetcher(reference));
    }

    @Override
    public boolean handles(@NonNull StorageReference reference) {
        // Every StorageReference is accepted, so Glide uses this loader for any model of that
        // type.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {
        @NonNull
        @Override
        public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
            return new StorageImageLoader();
        }

        @Override
        public void teardown() {
        }
    }

    static class StreamFetcher implements DataFetcher<InputStream> {
        private final StorageReference reference;
        private InputStream stream;

        StreamFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            try {
                // The stream is kept in a field so cleanup can close it after Glide has read it.
                // Opening runs on whatever thread Glide calls loadData from.
                stream = reference.openStream();
                callback.onDataReady(stream);
            } catch (IOException e) {
                // A failed open leaves stream null, so the later cleanup has nothing to close.
                callback.onLoadFailed(e);
            }
        }

        /**
         * Glide calls cleanup after the data is used or the load fails. Closing errors are
         * swallowed so that cleanup never throws.
         */
        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
                // Nothing is left to release.
            }
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE marks the bytes as coming from outside the device, which Glide takes into
            // account when deciding what to cache.
            return DataSource.REMOTE;
        }
    }
}
