// Access to Glide's RequestManager (served) for the merged runnable that adds a request manager to its
// lifecycle on the main thread: the lifecycle field is package-private in the library.
package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

public final class RequestManagerAccess {
    private RequestManagerAccess() {
    }

    public static Lifecycle lifecycle(RequestManager requestManager) {
        return requestManager.lifecycle;
    }
}
