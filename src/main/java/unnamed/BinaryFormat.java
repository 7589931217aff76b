/*
 * Defines byte serialization of trace span contexts. Through getInstance it supplies a no-op
 * format that writes nothing and parses every input to an invalid context.
 */
package unnamed;

import com.google.common.base.Preconditions;

public abstract class BinaryFormat {
    public static final BinaryFormat.NoopBinaryFormat NOOP = new BinaryFormat.NoopBinaryFormat((BinaryFormatAccess) null);

    public abstract byte[] serialize(TraceSpanContext spanContext);

    public abstract TraceSpanContext parse(byte[] bytes);

    public static BinaryFormat getInstance() {
        return NOOP;
    }

    private static final class NoopBinaryFormat extends BinaryFormat {
        public NoopBinaryFormat() {
        }

        @Override
        public byte[] serialize(TraceSpanContext spanContext) {
            // Null input fails fast with a NullPointerException from Guava's checkNotNull. Any
            // non-null context serializes to an empty array.
            Preconditions.checkNotNull(spanContext, "spanContext");
            return new byte[0];
        }

        @Override
        public TraceSpanContext parse(byte[] serialized) {
            Preconditions.checkNotNull(serialized, "bytes");
            // Any non-null input, even bytes from a real format, yields INVALID rather than an
            // exception.
            return TraceSpanContext.INVALID;
        }

        public NoopBinaryFormat(BinaryFormatAccess access) {
            this();
        }
    }
}
