/*
 * Handles the outcome of starting a walk by kind, and re-enables the tapped view in every case.
 * Kind 0 keeps the returned WalkResult as the view model's walkRecord. Kind 1 undoes a failed
 * start by clearing the busy flag, the start time, and WalkManager's result and cache. Any other
 * kind shows the error and returns the walk to state 0.
 */
package app.gartavio;

import android.view.View;

import app.session.SessionManager;
import walk.WalkManager;
import walk.WalkResult;

public final class WalkErrorConsumer implements Pa.b_2 {
    public final int kind;
    public final WalkViewModel viewModel;
    public final View view;

    public WalkErrorConsumer(WalkViewModel viewModel, View view, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 0 -> {
                WalkResult result = (WalkResult) data;
                WalkViewModel target = viewModel;
                target.walkRecord = result;
                WalkManager.getInstance().getClass();
                WalkManager.saveThirtyPopup(0);
                view.setEnabled(true);
            }
            case 1 -> {
                Throwable throwable = (Throwable) data;
                WalkViewModel target = viewModel;
                target.busy.setValue(Boolean.FALSE);
                view.setEnabled(true);
                target.setWalkStartTime(0L);
                WalkManager.getInstance().getClass();
                WalkManager.clearWalkResult();
                WalkManager.getInstance().getClass();
                WalkManager.clearWalkCache();
                target.H(99);
            }
            default -> {
                Throwable throwable = (Throwable) data;
                viewModel.getClass();
                view.setEnabled(true);
                SessionManager.showError(throwable, view.getContext(), 0);
                WalkViewModel target = viewModel;
                target.setWalkStartTime(0L);
                target.cancelAlarm(view);
                // Setting state 0 after cancelling the alarm lets the start click in
                // WalkClickListener act again.
                target.setWalkState(0);
            }
        }
    }
}
