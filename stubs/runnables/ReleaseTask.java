// Stand-in for an R8-merged ML Kit Runnable under a cleaner name (ML Kit is not served). Kinds:
// 26 = release one user of a model resource (visionresource.ResourceHolder): the last user unloads it;
//      the completion source then gets a null result.
package runnables;

import tasks.CompletionSource;
import visionresource.ResourceHolder;

public final class ReleaseTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ReleaseTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        ResourceHolder holder = (ResourceHolder) target;
        int users = holder.useCount.decrementAndGet();
        if (users < 0) {
            throw new IllegalStateException("Model resource released more often than it was used");
        }
        if (users == 0) {
            holder.loaded = false;
        }
        ((CompletionSource) value).setResult(null);
    }
}
