// Stand-in for PageIndicatorView's DrawManager (com.rd, not served) under its R8 name: c = the draw
// controller, which keeps the animation value the next frame is drawn with.
package D6;

public class M0_2 {
    public Object c;
}
