// Stand-in for PageIndicatorView's ScaleAnimation (com.rd, not served): fills a ScaleSpec each frame.
package animation;

import values.ScaleSpec;

public class ScaleAnimator extends ShapeAnimator {
    public ScaleSpec scaleSpec;
}
