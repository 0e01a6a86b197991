/*
 * Click handler shared by several PickerActivity controls, with the action fixed by mode at
 * construction.
 */
package app.detail;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Mode 0 collapses the picker. Mode 1 forwards to onInput. Any other mode dismisses the popup
 * if one exists.
 */
public final class PostPopupClickListener implements View.OnClickListener {
    public final int mode;
    public final PickerActivity fragment;

    public PostPopupClickListener(PickerActivity fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Clicks are ignored while animating is set, so collapse does not restart
                // mid-animation.
                if (!this.fragment.animating) {
                    this.fragment.collapse();
                    break;
                }
                break;
            case 1:
                this.fragment.onInput(view);
                break;
            default:
                PopupWindow popup = this.fragment.popup;
                // With no popup the click does nothing.
                if (popup != null) {
                    popup.dismiss();
                    break;
                }
                break;
        }
    }
}
