// Stand-in for PageIndicatorView's ColorAnimationValue (com.rd, not served): one frame's selected and
// unselected dot colors.
package values;

public class ColorSpec extends Z8.a_2 {
    public int color;
    public int colorReverse;
}
