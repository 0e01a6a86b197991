package app.ui.binding;

import android.view.View;

import businesscard.CardFieldItem;

/**
 * Hands a business-card field row click to the row's item listener. target must be set first.
 */
public final class CardFieldClickListener implements View.OnClickListener {
    public CardFieldItem target;

    @Override
    public void onClick(View view) {
        this.target.dispatchClick(view);
    }
}
