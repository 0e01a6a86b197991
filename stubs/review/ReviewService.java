// Stand-in for Play In-App Review's ReviewManager service side. The Play review service is not part
// of this build, so there is no connector and every review request fails with code -1
// (Play Store not available).
package review;

import android.content.Context;

import connection.ServiceConnector;
import support.MultiCallback;

public class ReviewService {
    public static final MultiCallback logger = new MultiCallback("ReviewService");

    public final String packageName;
    /** Connection to the review service; null, there is none. */
    public final ServiceConnector connector = null;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }
}
