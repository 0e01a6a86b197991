package app.picker;

import android.view.View;

/**
 * Confirm button of the year/month popup: hands the chosen month on and closes the popup.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final YearMonthPopup popup;

    public ConfirmClickListener(YearMonthPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.confirm();
    }
}
