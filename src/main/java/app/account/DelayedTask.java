/*
 * Timer task whose kind picks one of two jobs. Kind 0 posts an EnableRunnable for a view to a
 * RegisterActivity's UI thread. Any other kind moves a MomentDetailViewModel back one index and
 * then nulls its timer field.
 */
package app.account;

import android.view.View;

import app.moments.internal.MomentDetailViewModel;

import com.garlador.client.ui.login.RegisterActivity;

import runnables.EnableRunnable;

import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DelayedTask(int kind, Object target, Object argument) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                RegisterActivity register = (RegisterActivity) this.target;
                View view = (View) this.argument;
                Runnable enableTask = new EnableRunnable(3, this, view);
                // runOnUiThread is needed because a TimerTask runs on the Timer's own thread
                // rather than the main thread.
                register.runOnUiThread(enableTask);
                break;
            }
            default: {
                // The argument must be a boxed Integer; for example, 3 sets the index to 2.
                int index = (int) this.argument - 1;
                MomentDetailViewModel viewModel = (MomentDetailViewModel) this.target;
                viewModel.setCurrentIndex(index);
                viewModel.timer = null;
                break;
            }
        }
    }
}
