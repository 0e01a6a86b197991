// Stand-in for PageIndicatorView's FillAnimation (com.rd, not served): fills a RoundedSpec each frame.
package animation;

import values.RoundedSpec;

public class RoundedShapeAnimator extends ShapeAnimator {
    public RoundedSpec roundedSpec;
}
