// Stand-in for PageIndicatorView's animation value controller under its R8 name; created lazily by
// the indicator's holder before an animation starts.
package e9;

public class a_2 {
}
