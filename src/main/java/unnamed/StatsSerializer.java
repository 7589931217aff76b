/*
 * Converts stats tag sets to and from header bytes through the codec. Encoding failures surface as
 * unchecked exceptions. Any decoding failure is logged at FINE and replaced by the fallback
 * factory's empty set, so a bad header yields an empty set.
 */
package unnamed;

import java.util.logging.Level;

public class StatsSerializer implements CloseStatus.BinaryCodec<StatsTagSet> {
  public final StatsHeaderCodec codec;
  public final StatsModule logHolder;
  public final StatsTagFactory fallbackFactory;

  public StatsSerializer(StatsModule logHolder, StatsHeaderCodec codec, StatsTagFactory fallbackFactory) {
    this.logHolder = logHolder;
    this.codec = codec;
    this.fallbackFactory = fallbackFactory;
  }

  @Override
  public byte[] serialize(StatsTagSet value) {
    try {
      return codec.toBytes(value);
    } catch (StatsSerializationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public StatsTagSet deserialize(byte[] serialized) {
    try {
      return codec.fromBytes(serialized);
    } catch (Exception e) {
      StatsModule.getLogger().log(Level.FINE, "Failed to parse stats header", e);
      return fallbackFactory.empty();
    }
  }
}
