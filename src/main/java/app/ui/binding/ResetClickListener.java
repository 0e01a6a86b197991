/*
 * On click, sets the view model's visibility LiveData to 2 and then back to 0, so active observers
 * receive the value 2 before it returns to 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import businesscard.BusinessCardEditViewModel;

public final class ResetClickListener implements android.view.View.OnClickListener{
    public BusinessCardEditViewModel viewModel;
    @Override
    public void onClick(View arg0){
        MutableLiveData<Integer> visibility = viewModel.visibility;
        visibility.setValue(2);
        visibility.setValue(0);
    }
}
