package gift;

import com.garlador.client.ui.task.CheckInActivity;

/**
 * A task bound to a target: kind 15 is told by the lucky-spin wheel that a spin has been drawn,
 * and reloads the check-in state (tickets and prizes) of the check-in screen. Other kinds only
 * carry their target (e.g. the context of the image cache).
 */
public final class TaskDispatcher implements action.Action {
    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            CheckInActivity activity = (CheckInActivity) target;
            if (activity.viewModel != null) {
                ((app.paging.ui.ObservableViewModel) activity.viewModel).refresh();
            }
        }
    }
}
