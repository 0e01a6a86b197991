// Stand-in for Glide's DownsampleStrategy under its R8 name: a strategy handing on to a real one;
// g = the option key requests store it under.
package Q1;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class n_2 extends DownsampleStrategy {
    public static final H1.h_2 g = new H1.h_2(DownsampleStrategy.OPTION);

    public final DownsampleStrategy strategy;

    public n_2(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return strategy.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }

    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth,
            int requestedHeight) {
        return strategy.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }
}
