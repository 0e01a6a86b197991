/*
 * An ObservableViewModel with no state or behavior of its own.
 */
package app.breed;

import app.paging.ui.ObservableViewModel;

public class EmptyViewModel extends ObservableViewModel {
    public EmptyViewModel() {
        super();
    }
}
