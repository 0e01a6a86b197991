/*
 * Popup on the dialog_age layout with an AgeDetailArgs view model; DialogFactory registers it for
 * both card icons, and any click routed here closes it.
 */
package app.dialog2;

import android.view.View;

import app.activity.HostActivity;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewModelBinding;
import com.garlador.client.R;

public final class AgeDialog extends ViewModelBinding implements View.OnClickListener {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_age;
    }

    @Override
    public final Class getViewModelClass() {
        return AgeDetailArgs.class;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public AgeDialog(HostActivity activity, ObservableViewModel viewModel) {
        super(activity, viewModel);
    }
}
