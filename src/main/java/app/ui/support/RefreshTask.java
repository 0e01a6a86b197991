/*
 * TimerTask whose kind picks a target and an action. Kind 0 refreshes a FeedbackViewModel's
 * adapter, 1 posts a TaskRunnable to a GravityBox, and 2 posts a DispatchTask to a
 * FamilyFragment's status text. Any other kind fires five property-change notifications on a
 * WalkMainActivity's view model. The target's type must match the kind, or the cast fails when the
 * timer fires.
 */
package app.ui.support;

import app.account2.DispatchTask;
import app.databinding.BindingUtil2;
import app.dispatch.TaskRunnable;
import app.paging.ui.PagingBindingAdapter;
import app.gartavio.WalkViewModel;
import app.ui.binding.HomeFragmentBinding;

import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.widget.box2d.GravityBox;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final int kind;
    public final Object target;

    private void refreshAdapter() {
        PagingBindingAdapter currentList = ((FeedbackViewModel) this.target).adapter;
        // The adapter is built lazily, so a tick before createAdapter ran finds null and skips.
        if (currentList != null) {
            currentList.refresh();
        }
    }

    /**
     * Both post methods hand work to the view's UI thread, since run is called on the Timer's own
     * thread.
     */
    private void postGravityUpdate() {
        ((GravityBox) this.target).post(new TaskRunnable(this, 7));
    }

    private void postStatusUpdate() {
        int i2 = FamilyFragment.ITEM_HEIGHT;
        BindingUtil2 binding = ((FamilyFragment) this.target).binding;
        if (binding != null) {
            ((HomeFragmentBinding) binding).textStatus.post(new DispatchTask(this, 6));
        }
    }

    private void notifyWalkStats() {
        WalkViewModel walkViewModel = (WalkViewModel) ((WalkMainActivity) this.target).viewModel;
        walkViewModel.notifyChange(361);
        walkViewModel.notifyChange(225);
        walkViewModel.notifyChange(41);
        walkViewModel.notifyChange(99);
        walkViewModel.notifyChange(100);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                refreshAdapter();
                return;
            case 1:
                postGravityUpdate();
                return;
            case 2:
                postStatusUpdate();
                return;
            default:
                notifyWalkStats();
                return;
        }
    }

    public RefreshTask(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }
}
