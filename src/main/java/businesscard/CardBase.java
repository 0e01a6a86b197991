/*
 * Empty ObservableViewModel subclass that adds no state or behavior.
 */
package businesscard;

import app.paging.ui.ObservableViewModel;

public class CardBase extends ObservableViewModel {
}
