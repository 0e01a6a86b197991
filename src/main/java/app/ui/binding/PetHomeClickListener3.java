/*
 * On each click, passes the clicked view and presenter.pet to PetHomeActivity.share; presenter
 * must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.home.PetItem;
import com.garlador.client.ui.moments.PetHomeActivity;

public final class PetHomeClickListener3 implements View.OnClickListener {
    public PetItem presenter;

    @Override
    public void onClick(View view) {
        PetHomeActivity.share(view, presenter.pet);
    }
}
