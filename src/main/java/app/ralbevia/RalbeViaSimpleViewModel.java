/*
 * Plain subclass that reuses the base report view model's params parsing and adds no state of its
 * own.
 */
package app.ralbevia;

import androidx.lifecycle.SavedStateHandle;

public class RalbeViaSimpleViewModel extends RalbeViaViewModel {
    public RalbeViaSimpleViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
