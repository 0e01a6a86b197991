/*
 * Click handler that writes 3 and then 0 to the model's visibility LiveData, so active observers
 * receive 3 before the value settles at 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import businesscard.BusinessCardEditViewModel;

public final class RefreshClickListener implements View.OnClickListener {
    public BusinessCardEditViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MutableLiveData liveData = this.viewModel.visibility;
        liveData.setValue(3);
        liveData.setValue(0);
    }
}
