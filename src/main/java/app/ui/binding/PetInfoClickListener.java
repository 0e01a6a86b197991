/*
 * Click listener that opens the pet edit page for handler.pet from the clicked view; handler must
 * be set before any click.
 */
package app.ui.binding;

import android.view.View;

import app.moments.internal.PetMomentsViewModel;

import com.garlador.client.ui.pet.PetInfoV2Activity;

public final class PetInfoClickListener implements View.OnClickListener
{
    public PetMomentsViewModel handler;

    @Override
    public void onClick(final View view) {
        PetInfoV2Activity.openEditPage(view, this.handler.pet);
    }
}
