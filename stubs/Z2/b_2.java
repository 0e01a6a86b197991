// Stand-in for Google Mobile Ads' AdLoadCallback (R8 name Z2.b_2): a = onAdFailedToLoad, b = onAdLoaded.
package Z2;

public abstract class b_2 {
    public void a(O2.j_2 error) {
    }

    public void b(Object ad) {
    }
}
