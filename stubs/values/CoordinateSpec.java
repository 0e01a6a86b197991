// Stand-in for PageIndicatorView's SlideAnimationValue (com.rd, not served): the moving dot's coordinate
// in one frame.
package values;

public class CoordinateSpec extends Z8.a_2 {
    public int coordinate;
}
