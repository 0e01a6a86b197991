/*
 * Holds a single loading flag as live data, starting false, for observers.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;

import app.paging.ui.ObservableViewModel;

public class LoadingViewModel extends ObservableViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

}
