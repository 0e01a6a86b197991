package app.dispatch;

import android.view.View;

/**
 * Takes clicks that must stop where they land, picked by kind. Kind 3 is the business card menu
 * popup's card: a tap on the card is swallowed so it does not reach the popup's content listener,
 * which dismisses the popup.
 */
public final class ConsumeClickListener implements View.OnClickListener {
    public final int kind;

    public ConsumeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Consumed: being the click target is the whole job (see the class comment).
    }
}
