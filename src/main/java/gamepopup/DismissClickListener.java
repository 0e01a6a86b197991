package gamepopup;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Close button of a game popup: the popup is dismissed.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final int kind;

    public DismissClickListener(PopupWindow popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
