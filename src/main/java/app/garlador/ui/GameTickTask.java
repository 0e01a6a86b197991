/*
 * Timer task that, on each run, posts a DispatchTask to the game activity's UI thread, because
 * Timer runs tasks on its own background thread; kind 0 posts dispatch kind 1, and any other kind
 * posts kind 2.
 */
package app.garlador.ui;

import app.garlador.callback.DispatchTask;

import com.garlador.client.ui.obtaRio.GameMainActivity;

import java.util.TimerTask;

public final class GameTickTask extends TimerTask {

    public final int kind;
    public final GameMainActivity activity;

    public GameTickTask(GameMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Runnable executor;
        switch (this.kind) {
            case 0:
                executor = new DispatchTask(this, 1);
                break;
            default:
                executor = new DispatchTask(this, 2);
                break;
        }

        activity.runOnUiThread(executor);
    }

}
