package gamepopup;

import app.garlador.ui.ObtaRioViewModel;

/**
 * Runs on the main thread for the game screen: kind 0 publishes a game result to show, kind 1
 * reloads the game after the server signalled a result.
 */
public final class GameTask implements Runnable {
    public final Object target;
    public final int kind;

    public GameTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            GameResultDialog.latest.setValue((GameResultDialog) target);
        } else {
            ((ObtaRioViewModel) target).loadData();
        }
    }
}
