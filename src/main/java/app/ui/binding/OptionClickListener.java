/*
 * Sends a click on to handler.onClick with the clicked view. handler must be set before the first
 * click.
 */
package app.ui.binding;

import app.breed.PetEditClickListener;

public final class OptionClickListener implements android.view.View.OnClickListener{
    public PetEditClickListener handler;
    @Override
    public void onClick(android.view.View view) {
        this.handler.onClick(view);
    }
}
