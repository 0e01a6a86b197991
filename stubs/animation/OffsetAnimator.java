// Stand-in for PageIndicatorView's worm animation (com.rd, not served): fills an OffsetSpec each frame.
package animation;

import values.OffsetSpec;

public class OffsetAnimator extends ShapeAnimator {
    public OffsetSpec offsetSpec;
}
