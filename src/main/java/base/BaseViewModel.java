package base;

import androidx.lifecycle.MutableLiveData;

import app.paging.ui.ObservableViewModel;

/**
 * View model with a loading flag for the screen's progress indicator.
 */
public abstract class BaseViewModel extends ObservableViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
}
