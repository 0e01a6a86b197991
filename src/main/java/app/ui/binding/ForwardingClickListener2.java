/*
 * Forwards each click to the bound FamilyEntryHolder's dispatchClick, passing the clicked view.
 */
package app.ui.binding;

import android.view.View;

import app.family.FamilyEntryHolder;

public final class ForwardingClickListener2 implements android.view.View.OnClickListener{
    public FamilyEntryHolder value;
    @Override
    public void onClick(android.view.View arg0) {
        value.dispatchClick(arg0);
    }
}
