// Stand-in for MPAndroidChart's LineData under its R8 name.
package p2;

public class d_2 extends b_2 {
}
