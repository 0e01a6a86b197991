package app.web;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.paging.ui.ObservableViewModel;

/**
 * View model of a web page screen. The page address comes from the "url" extra of the opening
 * intent (the saved-state handle holds the intent extras); "fullScreen" asks for the page to run
 * under a transparent toolbar.
 */
public class WebPageViewModel extends ObservableViewModel {
    public final MutableLiveData<String> url = new MutableLiveData<>();
    public boolean fullScreen;

    public WebPageViewModel(SavedStateHandle state) {
        url.setValue(state.get("url"));
        Object full = state.get("fullScreen");
        fullScreen = Boolean.TRUE.equals(full) || "true".equals(full) || "1".equals(full);
    }
}
