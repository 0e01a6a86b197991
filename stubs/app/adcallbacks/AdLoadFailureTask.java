// Stand-in for Google Mobile Ads' stub banner loader: reports a failed load to its listener.
package app.adcallbacks;

public class AdLoadFailureTask {
    public AdLoadListener listener;

    public AdLoadFailureTask(AdLoadListener listener) {
        this.listener = listener;
    }
}
