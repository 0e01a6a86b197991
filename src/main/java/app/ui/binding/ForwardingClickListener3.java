/*
 * Forwards each click to the bound PetTagViewModel's dispatchClick, passing the clicked view.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PetTagViewModel;

public final class ForwardingClickListener3 implements android.view.View.OnClickListener{
    public PetTagViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
        value.dispatchClick(arg0);
    }
}
