// Stand-in for Google Mobile Ads' stub initializer: reports completion (with no adapters) to its callback.
package app.adcallbacks;

import com.google.android.gms.internal.ads.U9_2;

public class AdCompletionTask {
    public final U9_2 callback;

    public AdCompletionTask(U9_2 callback) {
        this.callback = callback;
    }
}
