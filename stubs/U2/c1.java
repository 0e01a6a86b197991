// Stand-in for Google Mobile Ads' client version info (R8 name U2.c1).
package U2;

public final class c1 {
    public final int versionCode = 0;

    public c1() {
    }
}
