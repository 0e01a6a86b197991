/*
 * Opens the edit business card screen through EditBusinessCardActivity.create, then finishes the
 * activity that hosts the clicked view.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;

import com.garlador.client.ui.businessCard.EditBusinessCardActivity;

import businesscard.CardBase;

public final class EditBusinessCardClickListener implements View.OnClickListener {

    public CardBase mPresenter;

    @Override
    public void onClick(View view) {
        // The view's context must be an Activity, or the cast on the next line throws.
        EditBusinessCardActivity.create(view);
        ((Activity) view.getContext()).finish();
    }
}
