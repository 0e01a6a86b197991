// Stand-in for MPAndroidChart's XAxis under its R8 name: A avoid clipping the first and last
// label, B position (0 top, 1 bottom, 2 both sides, 3 top inside, 4 bottom inside).
package o2;

public class i_2 extends a_2 {
    public boolean A;
    public int B = 0;
}
