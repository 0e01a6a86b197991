// Stand-in for Google Mobile Ads' BaseAdView under the app's name (destroy / pause / resume).
package app.adview;

import android.content.Context;

public class BaseAdView extends O2.i_2 {
    public BaseAdView(Context context) {
        super(context);
    }

    public void destroy() {
        a();
    }

    public void pause() {
        c();
    }

    public void resume() {
        d();
    }
}
