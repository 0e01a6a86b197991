package app.picker;

import android.view.View;

/**
 * Set on the picker's panel so that taps on it stay there and do not reach the surrounding
 * layout, whose click dismisses the popup.
 */
public final class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Consuming the click is the whole job: the panel itself does nothing on a tap.
    }
}
