package webmodel;

import androidx.lifecycle.SavedStateHandle;

import app.web.WebPageViewModel;

/**
 * View model of WebViewActivity: the web page model under the name the activity uses.
 */
public class WebViewModel extends WebPageViewModel {
    public WebViewModel(SavedStateHandle state) {
        super(state);
    }
}
