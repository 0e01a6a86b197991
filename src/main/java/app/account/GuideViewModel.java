/*
 * Empty view model that adds nothing to ObservableViewModel's own behaviour.
 */
package app.account;

import app.paging.ui.ObservableViewModel;

public class GuideViewModel extends ObservableViewModel {
}
