/*
 * Popup on the dialog_textview layout with a TitleDetailArgs view model. DialogFactory styles it
 * and routes the avatar and leading icon clicks here, and any such click closes it.
 */
package app.dialog2;

import app.activity.HostActivity;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewModelBinding;
import com.garlador.client.R;

import android.view.View;

public final class TitleDialog extends ViewModelBinding implements View.OnClickListener {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_textview;
    }

    @Override
    public final Class getViewModelClass() {
        return TitleDetailArgs.class;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public TitleDialog(HostActivity activity, ObservableViewModel viewModel) {
        super(activity, viewModel);
    }
}
