// Stand-in for PageIndicatorView's FillAnimationValue (com.rd, not served): colors plus the dot radius
// and stroke width of one frame, for the selected and the unselected dot.
package values;

public class RoundedSpec extends ColorSpec {
    public int radius;
    public int radiusReverse;
    public int stroke;
    public int strokeReverse;
}
