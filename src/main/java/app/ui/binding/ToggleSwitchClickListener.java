/*
 * Flips the Boolean held in the view model's loading LiveData on each click, so true becomes false
 * and false becomes true.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.device.ui.StateViewModel;

public final class ToggleSwitchClickListener implements android.view.View.OnClickListener {
    public StateViewModel viewModel;
    @Override
    public void onClick(android.view.View view) {
        StateViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading = viewModel.loading;
        // loading must already hold a value, because unboxing a null throws.
        loading.setValue(Boolean.valueOf(!((Boolean) loading.getValue()).booleanValue()));
    }
}
