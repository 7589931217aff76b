/*
 * Reads lines from a byte stream through its own buffer; the bytes between pos and end have been
 * read but not yet returned. readLine scans that window for a line feed. When it finds none, it
 * copies bytes into a growing LineOutputStream and refills until a line feed appears. The stream
 * object is the lock for both reading and closing, and close frees the buffer so later reads fail.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class LineReader implements Closeable {

    public final Charset charset;
    public byte[] buffer;
    public int end;
    public int pos;
    public final InputStream stream;

    public LineReader(InputStream stream, Charset charset) {
        this(stream, 8192, charset);
    }

    public static Charset getCharset(LineReader reader) {
        return reader.charset;
    }

    public LineReader(InputStream stream, int capacity, Charset charset) {
        if (stream == null || charset == null) {
            throw new NullPointerException();
        } else if (capacity < 0) {
            // Only CharsetUtil.LINE_CHARSET is accepted, and any other charset throws.
            throw new IllegalArgumentException("capacity <= 0");
        } else if (charset.equals(CharsetUtil.LINE_CHARSET)) {
            this.stream = stream;
            this.charset = charset;
            this.buffer = new byte[capacity];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    public final void fillBuffer() throws IOException {
        // At the end of the stream this throws EOFException instead of returning. Otherwise pos
        // and end mark out the newly read bytes.
        int result = this.stream.read(this.buffer, 0, this.buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = result;
    }

    public boolean isEndOfStream() {
        // True only after readLine's slow path cleared end and the refill that followed hit the
        // end of the stream.
        return this.end == -1;
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                fillBuffer();
            }
            for (int i = this.pos; i != this.end; i++) {
                if (this.buffer[i] == (byte) 10) {
                    // A CR just before the LF is dropped. The i == pos check keeps an empty line
                    // from reading the byte before the window. For bytes a, b, CR, LF, the LF at
                    // index 3 gives lineEnd 2 and the line ab.
                    int lineEnd = (i == this.pos || this.buffer[i - 1] != (byte) 13) ? i : i - 1;
                    String res = new String(this.buffer, this.pos, lineEnd - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return res;
                }
            }
            LineOutputStream out = new LineOutputStream(this, (this.end - this.pos) + 80);
            while (true) {
                out.write(this.buffer, this.pos, this.end - this.pos);
                // Setting end to -1 records that the buffer was used up before the refill. If the
                // refill throws, the partial line already copied is not returned.
                this.end = -1;
                fillBuffer();
                for (int i2 = this.pos; i2 != this.end; i2++) {
                    if (this.buffer[i2] == (byte) 10) {
                        if (i2 != this.pos) {
                            out.write(this.buffer, this.pos, i2 - this.pos);
                        }
                        this.pos = i2 + 1;
                        String toString = out.toString();
                        return toString;
                    }
                }
            }
        }
    }

}
