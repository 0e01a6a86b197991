/*
 * A popup bound to an AiChatPresenter and inflated from the pop_aichat layout. When it is shown, a
 * dispatch task is posted to the list view's queue, so it runs after showAtLocation has returned.
 * When it is dismissed, anchorView slides sideways by the progress view's width over 300 ms before
 * the base dismissal runs.
 */
package app.aichat2;

import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewModelBinding;
import app.garlador.callback.DispatchTask;
import app.textinput.StateAnimatorListener;
import app.ui.binding.ListWithEmptyBinding;

import android.view.View;

import com.garlador.client.R;

import app.activity.l;

import java.lang.ref.WeakReference;

public final class AiChatPopupWindow extends ViewModelBinding {

    public WeakReference anchorRef;

    public View anchorView;

    public AiChatPopupWindow(l activity, ObservableViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pop_aichat;
    }

    @Override
    public final Class getViewModelClass() {
        return AiChatPresenter.class;
    }

    @Override
    public final void showAtLocation(final View parent, final int gravity, final int x, final int y) {
        super.showAtLocation(parent, gravity, x, y);
        ((ListWithEmptyBinding) binding).mList.post(new DispatchTask(this, 27));
    }

    @Override
    public final void onDismiss() {
        View anchorView = this.anchorView;
        // When no anchor view is set, there is no animation and only the base dismissal runs.
        if (anchorView != null) {
            anchorView.animate().translationX(((ListWithEmptyBinding) binding).mProgress.getWidth()).setListener(new StateAnimatorListener(this, 10))
                    .setDuration(300L).start();
        }

        super.onDismiss();
    }
}
