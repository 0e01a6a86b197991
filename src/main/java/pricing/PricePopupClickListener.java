package pricing;

import android.view.View;

/**
 * Clicks inside PricePopup: kind 0 is the close icon, kind 1 the claim button. Both close the
 * popup; the offer stays selected on the premium screen behind it.
 */
public final class PricePopupClickListener implements View.OnClickListener {
    public final PricePopup popup;
    public final int kind;

    public PricePopupClickListener(PricePopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
