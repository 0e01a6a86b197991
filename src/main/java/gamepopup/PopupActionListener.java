package gamepopup;

import android.view.View;
import android.widget.PopupWindow;

import app.paging.ui.DataBindingActivity;
import app.paging.ui.ObservableViewModel;

/**
 * Confirm button of a game popup: the popup closes and the screen behind it (kinds 0 and 1, the
 * game screen) or the popup's owner model (kind 4) reloads.
 */
public final class PopupActionListener implements View.OnClickListener {
    public final int kind;
    public final PopupWindow popup;
    public final Object target;

    public PopupActionListener(int kind, PopupWindow popup, Object target) {
        this.kind = kind;
        this.popup = popup;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        if (target instanceof DataBindingActivity) {
            Object viewModel = ((DataBindingActivity) target).viewModel;
            if (viewModel instanceof ObservableViewModel) {
                ((ObservableViewModel) viewModel).refresh();
            }
        } else if (target instanceof ObservableViewModel) {
            ((ObservableViewModel) target).refresh();
        }
    }
}
