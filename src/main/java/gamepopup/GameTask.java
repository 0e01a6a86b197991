package gamepopup;

import app.garlador.ui.ObtaRioViewModel;
import app.paging.ui.PresenterQueue;
import app.share.DialogParams;
import app.share.DialogProvider;

/**
 * Runs on the main thread for the game screen: kind 0 shows a game result in the record popup, kind 1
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
            // The popup shows the score; a premium member's record is shown opened.
            GameResultDialog result = (GameResultDialog) target;
            DialogParams params = new DialogParams();
            params.host = result.vipRecord;
            params.expanded = result.vip;
            params.count = result.score;
            PresenterQueue.enqueue(new DialogProvider(params, 0));
        } else {
            ((ObtaRioViewModel) target).loadData();
        }
    }
}
