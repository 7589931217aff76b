/*
 * Closeable byte source that tracks position, with chainable skip and a close that declares no
 * IOException.
 */
package unnamed;

import java.io.Closeable;

public interface ByteStream extends Closeable
{

    public int readUnsignedByte();
    
    public void read(byte[] data, int offset, int count);
    
    public ByteStream skip(int count);
    
    public int getPosition();

    @Override
    void close();
}
