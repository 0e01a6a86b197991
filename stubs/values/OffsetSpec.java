// Stand-in for PageIndicatorView's worm offset value (com.rd, not served): how far the worm has moved in
// one frame.
package values;

public class OffsetSpec extends Z8.a_2 {
    public int offset;
}
