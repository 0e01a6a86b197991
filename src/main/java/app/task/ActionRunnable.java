package app.task;

import android.util.Log;

import app.tarot.TarotReadingViewModel;
import app.vip.ActionDelegate;

/**
 * A reading event posted to the view model's handler; kind picks it.
 * <p>
 * 25: the reading request failed: logs it and ends loading.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ActionRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        TarotReadingViewModel viewModel = (TarotReadingViewModel) ((ActionDelegate) owner).target;
        Log.w("TarotReading", "reading failed", (Throwable) value);
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
