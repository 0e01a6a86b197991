package app.dispatch;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.BindingObserver;
import app.databinding.BindingUtil2;
import app.databinding.ObserverRegistry;
import app.databinding.WeakBindingListener;

import java.lang.ref.ReferenceQueue;

/**
 * Binding observer whose behaviour is chosen by kind; target holds the object that kind acts on.
 */
public final class LiveDataObserverSlot implements BindingObserver {

    public final int kind;

    public final Object target;

    public LiveDataObserverSlot(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.databinding.BindingObserver
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    @Override // app.databinding.BindingObserver
    public void bindValue(Object obj) {
        ((ObserverRegistry) obj).addListener(this);
    }

    @Override // app.databinding.BindingObserver
    public void unbindValue(Object obj) {
        ((ObserverRegistry) obj).removeListener(this);
    }

    /**
     * Always uses kind 12 and holds the binding through a WeakBindingListener tied to the given
     * reference queue.
     */
    public LiveDataObserverSlot(BindingUtil2 binding, int fieldId, ReferenceQueue referenceQueue) {
        this.kind = 12;
        this.target = new WeakBindingListener(binding, fieldId, this, referenceQueue);
    }
}
