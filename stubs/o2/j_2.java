// Stand-in for MPAndroidChart's YAxis under its R8 name.
package o2;

public class j_2 extends a_2 {
}
