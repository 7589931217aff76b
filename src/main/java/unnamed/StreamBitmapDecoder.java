/*
 * Decodes a bitmap from an input stream through the downsampler, making sure the stream is
 * buffered and that read errors are captured. The source is wrapped in a recyclable buffered
 * stream unless it already is one, then in an exception-catching stream. Callbacks fix the
 * buffer's mark limit once the bounds are read and rethrow any captured IOException when decoding
 * ends.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Streams data and decodes an {@link android.graphics.Bitmap} synchronously.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final Downsampler downsampler;
  public final ByteArrayPool byteArrayPool;

  public StreamBitmapDecoder(Downsampler downsampler, ByteArrayPool byteArrayPool) {
    this.downsampler = downsampler;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options) {
    return downsampler.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
      @NonNull Options options) throws IOException {
    final RecyclableBufferedInputStream bufferedStream;
    final boolean ownsBufferedStream;
    // A buffered stream supplied by the caller is reused and left for the caller to release; only
    // a stream created here is released below.
    if (source instanceof RecyclableBufferedInputStream) {
      bufferedStream = (RecyclableBufferedInputStream) source;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
      ownsBufferedStream = true;
    }
    ExceptionCatchingInputStream exceptionStream = ExceptionCatchingInputStream.obtain(bufferedStream);
    ImageReader imageReader = new ImageReader(exceptionStream);

    // Fixes the mark limit once the bounds are obtained.
    DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, exceptionStream);

    try {
      return downsampler.decode(imageReader, width, height, options, callbacks);
    } finally {
      // Runs on success and on failure, so pooled buffers are returned even when the downsampler
      // throws.
      exceptionStream.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

  static class DecodeCallbacks implements Downsampler.DecodeCallbacks {
    public final RecyclableBufferedInputStream bufferedStream;
    public final ExceptionCatchingInputStream exceptionStream;

    public DecodeCallbacks(RecyclableBufferedInputStream bufferedStream,
        ExceptionCatchingInputStream exceptionStream) {
      this.bufferedStream = bufferedStream;
      this.exceptionStream = exceptionStream;
    }

    @Override
    public void onObtainBounds() {
      bufferedStream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
      // The wrapper may capture a read error while decoding still yields a bitmap. In that case
      // the bitmap goes back to the pool and the error is rethrown.
      IOException e = exceptionStream.getException();
      if (e != null) {
        if (downsampled != null) {
          bitmapPool.put(downsampled);
        }
        throw sneakyThrow(e);
      }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes this cast unchecked, so the checked exception escapes without being
      // declared. The RuntimeException return type only lets callers write throw.
      throw (T) thrown;
    }
  }
}
