// Stand-in for MPAndroidChart's DefaultFillFormatter under its R8 name: a filled line chart fills
// down to the bottom of the y range (or to 0 when the range spans it).
package q2;

public class b_2 {
    public float a(float yMin, float yMax) {
        if (yMax > 0 && yMin < 0) {
            return 0f;
        }
        return yMin;
    }
}
