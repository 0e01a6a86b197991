/*
 * Opens the poop bags subscription screen from the clicked view. The owner is only checked for
 * null through getClass and is otherwise unused.
 */
package app.ui.binding;

import android.view.View;

import app.petcard.PetCardViewModel;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;

public final class SubscribeClickListener implements View.OnClickListener {

    public PetCardViewModel owner;

    @Override
    public void onClick(View view) {
        this.owner.getClass();
        PoopBagsSubscribeActivity.open(view);
    }
}
