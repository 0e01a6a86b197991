package app.paging.ui;

import androidx.lifecycle.ViewModel;

import app.databinding.i_2;

/**
 * 响应式 ViewModel 基类，集成 DataBinding 变更通知与订阅管理。
 * <p>
 * notifyChange 通知所有已注册的属性变更回调。
 */
public abstract class ObservableViewModel extends ViewModel implements e0.g_2 {

    /**
     * Null until the first observer registers.
     */
    public transient i_2 observers;

    public boolean cleared = false;

    @Override
    public void onCleared() {
        cleared = true;
        if (!disposables.c) disposables.a();
    }

    public void notifyChange(int propertyId) {
        final i_2 ob;
        // Only the read is locked. Callbacks run outside the lock, so listeners can register or
        // unregister while being notified.
        synchronized (this) {
            ob = observers;
            if (ob == null)
                return;
        }
        ob.f(propertyId, this);
    }

    public void onShow() {}

    public void onHide() {}

    @Override
    public final void y(A8.h_2 observer) {
        synchronized (this) {
            // Created lazily under the lock so concurrent first registrations share one registry.
            if (observers == null) {
                observers = new i_2();
            }
        }
        observers.c(observer);
    }

    @Override
    public final void g(A8.h_2 observer) {
        final i_2 ob;
        synchronized (this) {
            ob = observers;
            // Removing an observer before any has registered does nothing.
            if (ob == null)
                return;
        }
        ob.i(observer);
    }

    public final Na.a_2 disposables = new Na.a_2(0);

    public final void addDisposable(Na.b_2 disp) {
        disposables.d(disp);
    }

}
