// Stand-in for Glide's ActiveResources.ResourceWeakReference under a cleaner name: the weak
// reference to an active resource, taken from the reference queue once the resource is collected.
package app.refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ResourceReference extends WeakReference<Object> {
    public ResourceReference(Object resource, ReferenceQueue<? super Object> queue) {
        super(resource, queue);
    }
}
