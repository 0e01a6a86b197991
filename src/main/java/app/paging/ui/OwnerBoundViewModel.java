/*
 * View model that holds its LifecycleOwner weakly, so it does not keep the screen alive, and
 * passes the owner on to its adapter.
 */
package app.paging.ui;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 弱引用持有 LifecycleOwner 的 ViewModel，并把所有者传给自己的适配器。
 */
public abstract class OwnerBoundViewModel extends ObservableViewModel implements OwnerAware {
    public WeakReference<LifecycleOwner> ownerRef;

    /**
     * 设置 ViewModel 的所有者，并同步到适配器。
     */
    @Override
    public void setOwner(LifecycleOwner owner) {
        ownerRef = new WeakReference<>(owner);
        // getItemAdapter calls createAdapter on each use, so the owner goes to whichever adapter
        // createAdapter returns at this call.
        if (getItemAdapter() != null)
            getItemAdapter().attachOwner(owner);
    }

    public final LifecycleOwner getOwner() {
        Reference<LifecycleOwner> ownerRef = this.ownerRef;
        // Null before setOwner has run, or once the owner has been collected.
        return ownerRef == null ? null : ownerRef.get();
    }

    /**
     * 每个子类提供自己的具体适配器；没有列表的子类返回 null。
     */
    public BaseItemAdapter createAdapter() {
        return null;
    }

    public BaseItemAdapter getItemAdapter() {
        return createAdapter();
    }
}
