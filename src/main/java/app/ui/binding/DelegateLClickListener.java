/*
 * Passes each click, with its view, to the WalkPetItem in target through dispatchClick; target
 * must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.gartavio.WalkPetItem;

public final class DelegateLClickListener implements android.view.View.OnClickListener {
    public WalkPetItem target;
    @Override
    public void onClick(android.view.View view) {
        target.dispatchClick(view);
    }
}
