package app.textinput;

import android.view.View;

/**
 * Focus listener of the exposed dropdown's edit text (kind 1). The icon tint follows the focus;
 * losing focus closes the icon's checked state and forgets a pending popup toggle.
 */
public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final DropdownEndIconDelegate delegate;
    public final int kind;

    public DropdownFocusListener(DropdownEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        delegate.refreshIconState();
        if (!hasFocus) {
            delegate.setEndIconChecked(false);
            delegate.dropdownPopupDirty = false;
        }
    }
}
