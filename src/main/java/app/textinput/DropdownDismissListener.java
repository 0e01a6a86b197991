package app.textinput;

import android.widget.AutoCompleteTextView;

/**
 * Dismiss listener of the exposed dropdown's popup: the dismissal is remembered with its time, so
 * a tap on the icon right after does not reopen the popup, and the icon leaves its checked state.
 */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownEndIconDelegate delegate;

    public DropdownDismissListener(DropdownEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDismiss() {
        delegate.dropdownPopupDirty = true;
        delegate.dropdownPopupActivatedAt = System.currentTimeMillis();
        delegate.setEndIconChecked(false);
    }
}
