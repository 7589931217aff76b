/*
 * Loads models whose string form starts with data:image by handing that string to a pluggable
 * decoder. buildLoadData wraps the model in a key and a fetcher. The fetcher decodes on loadData,
 * reports the result or an IllegalArgumentException to the callback, and closes the decoded data
 * on cleanup. StreamFactory builds loaders whose decoder yields input streams.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link ModelLoader} that decodes a {@code data URI} and obtains its content as a {@link Data}.
 */
public final class DataUriLoader<Model, Data> implements ModelLoader<Model, Data> {

  public final Decoder<Data> decoderFactory;

  public DataUriLoader(Decoder<Data> decoderFactory) {
    this.decoderFactory = decoderFactory;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
    // Nothing is decoded here; the work happens when the fetcher's loadData runs.
    return new LoadData<>(new UriKey(model), new DataUriFetcher<>(model.toString(), decoderFactory));
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // Matching uses the model's toString, so a model of any type is accepted if its text starts
    // with this prefix.
    return model.toString().startsWith("data:image");
  }

  //FOR STREAMS

  /**
   * Decodes {@link InputStream}s from {@code data URI}s.
   */
  public static final class StreamFactory<Model> implements ModelLoaderFactory<Model, InputStream> {
    /**
     * The decoder is created once per factory and shared by every loader that factory builds.
     */
    public final Decoder<InputStream> decoder = new ByteStreamDecoder(this);

    @NonNull
    @Override
    public ModelLoader<Model, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return new DataUriLoader<>(decoder);
    }
  }

  public interface Decoder<Data> {
    Data decode(String dataUri);
    void close(Data data) throws IOException;
    Class<Data> getDataClass();
  }

  private static final class DataUriFetcher<Data> implements DataFetcher<Data> {
    public final String uri;
    public final Decoder<Data> decoder;
    /**
     * Kept so that cleanup can close what loadData produced; it stays null until a decode
     * succeeds.
     */
    public Data data;

    public DataUriFetcher(String uri, Decoder<Data> decoder) {
      this.uri = uri;
      this.decoder = decoder;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      try {
        data = decoder.decode(uri);
        callback.onDataReady(data);
      } catch (IllegalArgumentException e) {
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      try {
        decoder.close(data);
      } catch (IOException e) {
        // Ignored.
      }
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return decoder.getDataClass();
    }

    @NonNull
    @Override
    public DataFetchSource getDataSource() {
      return DataFetchSource.LOCAL;
    }
  }
}
