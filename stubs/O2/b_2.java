// Stand-in for Google Mobile Ads' AdListener under R8 names (O2.b_2): b = onAdFailedToLoad, j = onAdLoaded.
package O2;

import com.google.android.gms.ads.AdListener;

public abstract class b_2 extends AdListener {
    public void b(j_2 error) {
    }

    public void j() {
    }

    @Override
    public final void onAdFailedToLoad(j_2 error) {
        b(error);
    }

    @Override
    public final void onAdLoaded() {
        j();
    }
}
