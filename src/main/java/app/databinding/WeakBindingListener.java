package app.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Holds a binding weakly for one of its local fields and the object observed for that field. The
 * observer subscribes to and unsubscribes from the object; a change reaches the binding only while
 * it is still reachable.
 */
public class WeakBindingListener extends ReleasableReference<BindingUtil2> implements ObservableReference {

    public final int localFieldId;

    public final BindingObserver observer;

    public Object target;

    public WeakBindingListener(BindingUtil2 binding, int localFieldId, BindingObserver observer, ReferenceQueue referenceQueue) {
        super(binding, referenceQueue);
        this.localFieldId = localFieldId;
        this.observer = observer;
    }

    @Override
    public void setTarget(Object object) {
        unregister();
        target = object;
        if (object != null) {
            observer.bindValue(object);
        }
    }

    @Override
    public boolean unregister() {
        boolean unregistered = false;
        if (target != null) {
            observer.unbindValue(target);
            unregistered = true;
        }
        target = null;
        return unregistered;
    }

    /**
     * A property of the observed object changed: the binding is told, and rebinds if it uses it.
     * Once the binding is gone, the listener unsubscribes itself.
     */
    public void onPropertyChanged(Object sender, int propertyId) {
        BindingUtil2 binding = get();
        if (binding == null) {
            unregister();
            return;
        }
        if (target != sender) {
            return;
        }
        if (binding.onFieldChange(localFieldId, propertyId, sender)) {
            binding.requestRebind();
        }
    }
}
