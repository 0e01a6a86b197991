// Stand-in for okhttp3.MultipartBody's default type under the name its callers use: DEFAULT =
// MultipartBody.MIXED (multipart/mixed), the type a new multipart builder starts with.
package Vb;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class ThreadPool {
    public static final MediaType DEFAULT = MultipartBody.MIXED;

    private ThreadPool() {
    }
}
