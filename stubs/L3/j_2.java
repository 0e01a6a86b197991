// Stand-in for Google UMP's ConsentForm under an R8 name (L3.j_2). The consent SDK is not served and
// consent is not required in this build, so showing the form ends at once: the dismissed listener gets
// no error, on the main thread.
package L3;

import android.app.Activity;

public class j_2 {
    public void a(Activity activity, M4.b_2 onDismissed) {
        B_2.a.post(new k(onDismissed, 2));
    }
}
