// Stand-in for Google Mobile Ads' AdSize (R8 name O2.f_2): width and height in dp.
package O2;

public class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An inline adaptive size of the given width and maximum height. */
    public static f_2 a(int width, int maxHeight) {
        return new f_2(width, maxHeight);
    }
}
