/*
 * View model that reads the string saved under "params" once, at construction; it is null when
 * that key is absent.
 */
package app.emoji.picker;

import androidx.lifecycle.SavedStateHandle;

import app.paging.ui.ObservableViewModel;

public class SavedParamsViewModel extends ObservableViewModel {
    public final String params;

    public SavedParamsViewModel(SavedStateHandle savedStateHandle) {
        this.params = (String) savedStateHandle.get("params");
    }
}
