/*
 * Expandable popup whose view model class is ListSheet, while its constructor takes an
 * ItemListBase and passes it to the base popup.
 */
package app.fragment;

import app.activity.HostActivity;
import app.dialog2.ExpandableDialog;
import app.dialog2.ItemListBase;

public final class ListSheetDialog extends ExpandableDialog {
    @Override
    public final Class getViewModelClass() {
        return ListSheet.class;
    }

    public ListSheetDialog(final HostActivity activity, final ItemListBase source) {
        super(activity, source);
    }
}
