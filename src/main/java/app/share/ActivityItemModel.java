/*
 * Observable item model carrying a single PropEffect in a public field.
 */
package app.share;

import app.paging.ui.ObservableViewModel;
import app.obtario.PropEffect;

public class ActivityItemModel extends ObservableViewModel {
    public PropEffect model;
}
