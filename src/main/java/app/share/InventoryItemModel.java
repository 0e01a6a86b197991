/*
 * Observable item model whose only state is one ObtaRioRecord.
 */
package app.share;

import app.paging.ui.ObservableViewModel;
import app.obtario.ObtaRioRecord;

public class InventoryItemModel extends ObservableViewModel {
    public ObtaRioRecord model;
}
