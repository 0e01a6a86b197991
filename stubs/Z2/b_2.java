// Stand-in for AdMob's AdLoadCallback (InterstitialAdLoadCallback) under its R8 name:
// a = onAdFailedToLoad(LoadAdError), b = onAdLoaded(ad).
package Z2;

public abstract class b_2 {
    public abstract void a(O2.j_2 error);

    public abstract void b(Object ad);
}
