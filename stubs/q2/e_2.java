// Stand-in for MPAndroidChart's ValueFormatter under its R8 name (a = getFormattedValue).
package q2;

public abstract class e_2 {
    public String a(float value) {
        return String.valueOf(value);
    }
}
