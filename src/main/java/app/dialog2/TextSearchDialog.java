/*
 * Expandable search popup; its constructor registers a LiveDataObserver on the list's loading
 * state, scoped to the activity, and a FieldTextWatcher on the input field, once each.
 */
package app.dialog2;

import app.activity.HostActivity;
import app.dispatch.ActionPopup;
import app.garlador.ui.LiveDataObserver;
import app.ui.binding.EditFormBinding3;
import app.ui.support.FieldTextWatcher;

public abstract class TextSearchDialog extends ExpandableDialog {
    public ActionPopup host;

    public TextSearchDialog(HostActivity activity, ItemListBase source) {
        super(activity, source);
        ((ItemListBase)viewModel).loadingState.observe(activity, new LiveDataObserver(3, this, activity));
        ((EditFormBinding3)binding).inputField.addTextChangedListener(new FieldTextWatcher(this, 6));
    }
}
