package options;

import app.paging.ui.ObservableViewModel;

/**
 * View model of a one-choice option list in a popup: the popup's action button is enabled once an
 * option is selected.
 */
public class OptionsViewModel extends ObservableViewModel {
    public Object selected;

    public Object getSelected() {
        return selected;
    }
}
