// Stand-in for PageIndicatorView's animation Value (com.rd, not served) under its R8 name: the base
// of the values an indicator animation produces for one frame (color, scale, worm, slide...).
package Z8;

public class a_2 {
}
