// Stand-in for Google Mobile Ads' IAdListener: told when an ad load fails (code).
package app.adcallbacks;

public interface AdLoadListener {
    void onAdFailedToLoad(int errorCode);
}
