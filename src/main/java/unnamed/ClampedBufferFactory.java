package unnamed;

/**
 * Creates buffers whose size hint is clamped to between 4 KiB and 1 MiB.
 */
public class ClampedBufferFactory implements BufferFactory {

  @Override
  public StreamBuffer create(int byteSizeHint) {
    // For example, a hint of 100 becomes 4096, and 5,000,000 becomes 1,048,576.
    byteSizeHint = Math.min(1024 * 1024, Math.max(1024 * 4, byteSizeHint));
    return new BufferedStream(new ByteBufferPool(), byteSizeHint);
  }
}
