// Stand-in for PageIndicatorView's SwapAnimationValue (com.rd, not served): the coordinates of the two
// dots that trade places in one frame.
package values;

public class DualCoordinateSpec extends CoordinateSpec {
    public int coordinateReverse;
}
