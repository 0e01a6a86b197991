/*
 * Adds nothing to ObservableViewModel and carries only the inherited behavior.
 */
package app.settings;

import app.paging.ui.ObservableViewModel;

public class EmptyViewModel extends ObservableViewModel {

}
