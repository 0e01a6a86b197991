/*
 * Shows presenters one at a time. enqueue shows a presenter at once when none is current, and
 * otherwise appends it to pendingQueue.
 */
package app.paging.ui;

import android.view.WindowManager;

import app.coupon.ActionDispatcher;

import java.util.ArrayList;

public abstract class PresenterQueue {
    public static final ArrayList<Presenter> pendingQueue = new ArrayList<>();
    public static Presenter current;

    public static void enqueue(Presenter presenter) {
        synchronized (pendingQueue) {
            if (current == null) {
                showPresenter(presenter);
            } else {
                pendingQueue.add(presenter);
            }
        }
    }

    public static void showPresenter(Presenter presenter) {
        current = presenter;
        // Each presenter gets a new ActionDispatcher(19) before show is called.
        presenter.setCallback(new ActionDispatcher(19));
        try {
            presenter.show();
        } catch (WindowManager.BadTokenException unused) {
            synchronized (pendingQueue) {
                current = null;
                if (!pendingQueue.isEmpty()) {
                    showPresenter(pendingQueue.remove(0));
                }
            }
        }
    }
}
