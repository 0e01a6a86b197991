package app.textinput;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the exposed dropdown's edit text (kind 0). Lifting the finger toggles the
 * popup and marks it as just toggled, so the popup's own dismissal right after is not taken as a
 * second toggle. The touch is never consumed.
 */
public final class DropdownTouchListener implements View.OnTouchListener {
    public final DropdownEndIconDelegate delegate;
    public final int kind;

    public DropdownTouchListener(DropdownEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            delegate.toggleDropdownPopup();
            delegate.dropdownPopupDirty = true;
            delegate.dropdownPopupActivatedAt = System.currentTimeMillis();
        }
        return false;
    }
}
