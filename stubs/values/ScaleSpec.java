// Stand-in for PageIndicatorView's ScaleAnimationValue (com.rd, not served): colors plus the radius the
// selected and the unselected dot are scaled to in one frame.
package values;

public class ScaleSpec extends ColorSpec {
    public int scale;
    public int scaleReverse;
}
