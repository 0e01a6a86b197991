/*
 * Popup binding that inflates a fixed layout backed by TeamInventoryViewModel; the host activity
 * and view model pass straight to the base class.
 */
package app.share;

import androidx.appcompat.app.AppCompatActivity;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewModelBinding;

public final class InventoryPopup extends ViewModelBinding {
    public InventoryPopup(AppCompatActivity activity, ObservableViewModel viewModel) {
        super(activity, viewModel);
    }

    @Override
    public final int getLayoutId() {
        return 2131558613;
    }

    @Override
    public final Class getViewModelClass() {
        return TeamInventoryViewModel.class;
    }
}
