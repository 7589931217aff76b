/*
 * Model loader for Uris with file, android.resource or content schemes. handles checks the scheme,
 * and buildLoadData pairs a UriKey for the Uri with a fetcher from the injected factory. The three
 * nested factories, for ParcelFileDescriptor, InputStream and AssetFileDescriptor data, each make
 * fetchers from a ContentResolver. Each also serves as a ModelLoaderFactory whose build returns a
 * loader that uses the factory itself to create fetchers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader<Data> implements ModelLoader<Uri, Data>
{
    /**
     * A Uri without a scheme gives null from getScheme, which contains answers with false, so
     * relative Uris are not handled.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            ContentResolver.SCHEME_FILE,
            ContentResolver.SCHEME_ANDROID_RESOURCE,
            ContentResolver.SCHEME_CONTENT)));

    public interface DataFetcherFactory<Data>
    {
        DataFetcher<Data> createFetcher(Uri uri);
    }

    public final DataFetcherFactory<Data>  fetcherFactory;

    public UriModelLoader(DataFetcherFactory<Data> fetcherFactory)
    {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options)
    {
        return new LoadData<>(new UriKey(uri), fetcherFactory.createFetcher(uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri)
    {
        return SCHEMES.contains(uri.getScheme());
    }

    public static class ParcelFileDescriptorFactory
            implements DataFetcherFactory<ParcelFileDescriptor>, ModelLoaderFactory<Uri, ParcelFileDescriptor>
    {
        public final ContentResolver   contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver)
        {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri)
        {
            return new ParcelFileDescriptorFetcher(contentResolver, uri);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory)
        {
            return new UriModelLoader<>(this);
        }
    }

    public static class StreamFactory
            implements DataFetcherFactory<InputStream>, ModelLoaderFactory<Uri, InputStream>
    {
        public final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver)
        {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<InputStream> createFetcher(Uri uri)
        {
            return new StreamFetcher(contentResolver, uri);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory)
        {
            return new UriModelLoader<>(this);
        }
    }

    public static final class AssetFileDescriptorFactory
        implements DataFetcherFactory<AssetFileDescriptor>, ModelLoaderFactory<Uri, AssetFileDescriptor>
    {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver)
        {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> createFetcher(Uri uri)
        {
            return new AssetFileDescriptorFetcher(contentResolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory)
        {
            return new UriModelLoader<>(this);
        }
    }
}
