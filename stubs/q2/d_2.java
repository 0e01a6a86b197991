// Stand-in for MPAndroidChart's IndexAxisValueFormatter under its R8 name: the label of x is
// a[round(x)], empty outside the first b labels.
package q2;

public class d_2 extends e_2 {
    public String[] a = new String[0];
    public int b;

    @Override
    public String a(float value) {
        int index = Math.round(value);
        return index >= 0 && index < b && index < a.length && a[index] != null ? a[index] : "";
    }
}
