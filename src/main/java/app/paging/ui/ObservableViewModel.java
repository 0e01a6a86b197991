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

    /**
     * Set once a screen has bound this view model and started it.
     */
    public boolean attached;

    @Override
    public void onCleared() {
        markCleared();
    }

    /**
     * Releases what the view model holds; subclasses stop their own work first, then call this.
     */
    public void markCleared() {
        cleared = true;
        if (!disposables.c) disposables.a();
    }

    /**
     * Called by the screen that binds this view model: the first time runs init, and every time
     * runs onStart.
     */
    public final void attachScreen() {
        if (!attached) {
            attached = true;
            init();
        }
        onStart();
    }

    /** The first start: onInit by default. */
    public void init() {
        onInit();
    }

    /** The first start: onLoad by default. */
    public void onInit() {
        onLoad();
    }

    /** Loads the view model's data when first shown. */
    public void onLoad() {
        loadData();
    }

    /**
     * Reads the data again; a view model without a source of its own rebinds every property.
     */
    public void loadData() {
        notifyChange(0);
    }

    public void refresh() {
        loadData();
    }

    /**
     * Every start of the screen; a view model without work of its own rebinds every property.
     */
    public void onStart() {
        notifyChange(0);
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

    /** notifyPropertyChanged under its R8 name. */
    public void H(int propertyId) {
        notifyChange(propertyId);
    }

    public void notifyPropertyChanged(int propertyId) {
        notifyChange(propertyId);
    }

    public void addObserver(A8.h_2 observer) {
        y(observer);
    }

    public void removeObserver(A8.h_2 observer) {
        g(observer);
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
        disposables.b(disp);
    }

}
