/*
 * On each start, notifies bound views that properties 108 and 229 changed.
 */
package app.settings;

import app.paging.ui.ObservableViewModel;

public class ReloadViewModel extends ObservableViewModel {

    @Override
    public final void onStart() {
        notifyChange(108);
        notifyChange(229);
    }

}
