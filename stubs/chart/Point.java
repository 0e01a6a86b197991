// Stand-in for MPAndroidChart's MPPointD (not served) under the name the app uses: a chart point
// in value or pixel units.
package chart;

public class Point {
    public double x;
    public double y;
}
