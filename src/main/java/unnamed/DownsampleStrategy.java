/*
 * Picks how far a decoded image is scaled toward a requested size. Each strategy returns a scale
 * factor from the source and requested dimensions, plus a SampleMode. Some strategies take their
 * factor from another, so CENTER_INSIDE depends on FIT_CENTER and CENTER_OUTSIDE depends on
 * AT_LEAST. DEFAULT is AT_LEAST, and OPTION carries the chosen strategy as an Option built by
 * Option.memory under the Glide downsampler key, with DEFAULT as its fallback.
 */
package unnamed;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy AT_LEAST = new AtLeastStrategy();
    public static final DownsampleStrategy AT_MOST = new AtMostStrategy();
    public static final DownsampleStrategy CENTER_OUTSIDE = new CenterOutsideStrategy();
    public static final DownsampleStrategy CENTER_INSIDE = new CenterInsideStrategy();
    public static final DownsampleStrategy FIT_CENTER = new FitCenterStrategy();
    public static final DownsampleStrategy NONE = new NoneStrategy();
    public static final DownsampleStrategy DEFAULT = AT_LEAST;
    public static final Option<DownsampleStrategy> OPTION = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract DownsampleStrategy.SampleMode getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    private static class NoneStrategy extends DownsampleStrategy {
        public NoneStrategy() {
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // A factor of 1 keeps the source size whatever size was requested.
            return 1.0F;
        }

        @Override
        public DownsampleStrategy.SampleMode getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DownsampleStrategy.SampleMode.QUALITY;
        }
    }

    private static class CenterInsideStrategy extends DownsampleStrategy {
        public CenterInsideStrategy() {
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // Capping the fit factor at 1 lets the image shrink to fit but never grow. A 50x50
            // source into 100x100 gets min(1, 2.0) = 1, while a 400x200 source gets 0.25.
            return Math.min(1.0F, DownsampleStrategy.FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }

        @Override
        public DownsampleStrategy.SampleMode getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DownsampleStrategy.SampleMode.QUALITY;
        }
    }

    private static class CenterOutsideStrategy extends DownsampleStrategy {
        public CenterOutsideStrategy() {
        }

        /**
         * The larger ratio wins, as in AT_LEAST, so the image fills the request and the crop trims
         * the rest. For example, a 900x600 source into 300x300 gives 0.5 (450x300).
         */
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DownsampleStrategy.AT_LEAST.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }

        @Override
        public DownsampleStrategy.SampleMode getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DownsampleStrategy.SampleMode.QUALITY;
        }
    }

    private static class AtMostStrategy extends DownsampleStrategy {
        public AtMostStrategy() {
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The ratio uses the more demanding side and is rounded up. For example, 1000x600 into
            // 300x300 gives max(2.0, 3.33), which rounds up to 4. A source no larger than the
            // request gives 1.
            int maxIntegerFactor = (int) Math.ceil(Math.max((float) sourceHeight / (float) requestedHeight, (float) sourceWidth / (float) requestedWidth));
            // highestOneBit finds the largest power of two not above the factor. Taking the max
            // with 1 covers a factor of 0.
            int lesserOrEqualSquare = Math.max(1, Integer.highestOneBit(maxIntegerFactor));
            // If that power falls short of the factor it is doubled, so the divisor is the
            // smallest power of two at least equal to the factor: 3 becomes 4, 4 stays 4, and 5
            // becomes 8. The result never exceeds the request on either side; for example,
            // 1000x600 at 1/4 is 250x150.
            return 1.0F / (float) (lesserOrEqualSquare << (lesserOrEqualSquare < maxIntegerFactor ? 1 : 0));
        }

        @Override
        public DownsampleStrategy.SampleMode getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // AT_MOST is the only strategy here that returns MEMORY.
            return DownsampleStrategy.SampleMode.MEMORY;
        }
    }

    private static class AtLeastStrategy extends DownsampleStrategy {
        public AtLeastStrategy() {
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The larger ratio makes both sides at least as large as the request: 400x200 into
            // 100x100 gives max(0.25, 0.5) = 0.5, which is 200x100. It upscales when the source is
            // smaller than the request.
            return Math.max((float) requestedWidth / (float) sourceWidth, (float) requestedHeight / (float) sourceHeight);
        }

        @Override
        public DownsampleStrategy.SampleMode getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DownsampleStrategy.SampleMode.QUALITY;
        }
    }

    private static class FitCenterStrategy extends DownsampleStrategy {
        public FitCenterStrategy() {
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The smaller ratio fits the whole image inside the request: 400x200 into 100x100
            // gives min(0.25, 0.5) = 0.25, which is 100x50.
            return Math.min((float) requestedWidth / (float) sourceWidth, (float) requestedHeight / (float) sourceHeight);
        }

        @Override
        public DownsampleStrategy.SampleMode getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DownsampleStrategy.SampleMode.QUALITY;
        }
    }

    /**
     * Returned by getSampleSizeRounding. AT_MOST alone returns MEMORY, and every other strategy
     * here returns QUALITY.
     */
    public static enum SampleMode {
        MEMORY,
        QUALITY;

        private SampleMode() {
        }
    }
}
